/*
 * Turns one page of encrypted Graph API records into plain JSON objects and writes them to the
 * FitnessData store. decryptPayloads builds an EncryptedBlob per record, decrypts them in one call
 * to the decryption client, gunzips each result and tags it with its record's device UUID;
 * insertGoals and insertActivity map those objects onto FitnessDataTypes values and throw
 * IOException when the store reports failure.
 */
package com.lorletix.twilight.fitnesstracker;

import android.util.Base64;

import androidx.annotation.Nullable;

import com.facebook.privacy.aptcrypto.PKEVersion;
import com.facebook.privacy.aptcrypto.SKEVersion;
import com.facebook.privacy.e2ee.EncryptedBlob;
import com.facebook.privacy.e2ee.decryption.DecryptionCallback;
import com.facebook.privacy.e2ee.decryption.DecryptionClientV2;
import com.facebook.privacy.e2ee.decryption.DecryptionResult;
import com.google.common.util.concurrent.SettableFuture;
import com.lorletix.fitnessdata.FitnessData;
import com.lorletix.fitnessdata.FitnessDataTypes;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.zip.GZIPInputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class TwilightFitnessDataSyncUtils {

  public static final String logTag = "TwilightFitnessDataSyncUtils";

  /**
   * Blocks until the decryption callback completes the future. Output element i is built from the
   * i-th decrypted string and the i-th record's device UUID, so the pairing is purely by position.
   */
  public static List<JSONObject> decryptPayloads(
      DecryptionClientV2 decryptionClient, JSONObject res)
      throws InterruptedException, ExecutionException, JSONException {
    List<String> deviceUuids = new ArrayList<>();
    List<EncryptedBlob> encryptedBlobs = new ArrayList<>();

    JSONArray data = res.getJSONArray("data");
    int dataLength = data.length();

    for (int i = 0; i < dataLength; i += 1) {
      JSONObject encryptedDataItem = data.getJSONObject(i);
      // A record without device.device_uuid throws JSONException, which fails the whole page.
      String deviceUuid =
          encryptedDataItem
              .getJSONObject("device")
              .getString("device_uuid");

      JSONObject encryptedData = encryptedDataItem.getJSONObject("encrypted_data");
      JSONObject encryptedDek = encryptedDataItem.getJSONObject("encrypted_dek");

      // Both ciphertexts are base64 with default flags; the version strings must equal enum
      // constant names, or valueOf throws IllegalArgumentException.
      EncryptedBlob blob =
          new EncryptedBlob(
              Base64.decode(encryptedData.getString("base64_encoded_ciphertext"), Base64.DEFAULT),
              SKEVersion.valueOf(encryptedData.getString("version")),
              Base64.decode(encryptedDek.getString("base64_encoded_ciphertext"), Base64.DEFAULT),
              PKEVersion.valueOf(encryptedDek.getString("version")),
              encryptedDek.getString("key_fingerprint"));
      deviceUuids.add(deviceUuid);
      encryptedBlobs.add(blob);
    }

    final SettableFuture<List<String>> future = SettableFuture.create();
    // Filled inside the callback and handed to the caller through the future.
    final List<String> decryptedStrings = new ArrayList<>();
    decryptionClient.decrypt(
        encryptedBlobs,
        new DecryptionCallback() {
          @Override
          public void onComplete(
              @Nullable List<DecryptionResult> results,
              DecryptionCallback.OverallDecryptionResponse overallResponse) {
            // Any overall response other than all-success fails the future, but the loop below
            // still runs.
            if (overallResponse
                != DecryptionCallback.OverallDecryptionResponse.ALL_DECRYPTION_SUCCESS) {
              future.setException(new IOException("Decryption Failure: Decryption not successful"));
            }
            if (results == null) {
              future.setException(new IOException("Decryption Failure: Null results returned"));
              return;
            }
            // Results with no decrypted bytes are skipped and add no string.
            for (DecryptionResult result : results) {
              byte[] decryptedData = result.getDecryptedData();
              if (decryptedData == null) {
                continue;
              }
              // Decrypted payloads are gzip-compressed UTF-8 text.
              try (ByteArrayInputStream bais = new ByteArrayInputStream(decryptedData);
                  GZIPInputStream gzip = new GZIPInputStream(bais);
                  BufferedReader br = new BufferedReader(new InputStreamReader(gzip, "UTF-8"))) {
                StringBuilder sb = new StringBuilder();
                String line;
                // readLine drops line breaks, so "{\n\"a\":1\n}" is joined to {"a":1}, which
                // parses the same.
                while ((line = br.readLine()) != null) {
                  sb.append(line);
                }
                br.close();
                gzip.close();
                bais.close();
                String decryptedString = sb.toString();
                decryptedStrings.add(decryptedString);
              } catch (IOException e) {
                future.setException(e);
              }
            }
            future.set(decryptedStrings);
          }
        });

    // A failure set in the callback is rethrown here as ExecutionException.
    List<String> decryptedResults = future.get();
    List<JSONObject> decryptedData = new ArrayList<>();
    for (int i = 0; i < dataLength; i += 1) {
      // Each decrypted string must be a JSON object; the added deviceUuid key is what insertGoals
      // and insertActivity read.
      JSONObject jsonobject = new JSONObject(decryptedResults.get(i));
      jsonobject.put("deviceUuid", deviceUuids.get(i));
      decryptedData.add(jsonobject);
    }
    return decryptedData;
  }

  /**
   * Builds every goal of the page before storing, so a missing or non-numeric field throws
   * JSONException before anything is written.
   */
  public static void insertGoals(FitnessData fitnessData, List<JSONObject> decryptedData)
      throws IOException, JSONException {
    List<FitnessDataTypes.Goal> listOfGoals = new ArrayList<>();

    for (JSONObject goals_data : decryptedData) {
      listOfGoals.add(
          new FitnessDataTypes.Goal(
              goals_data.getString("deviceUuid"),
              goals_data.getInt("goalsID"),
              goals_data.getDouble("caloriesGoal"),
              goals_data.getDouble("activeTimeGoal"),
              goals_data.getDouble("weeklyGoal"),
              goals_data.getLong("setTime")));
    }

    FitnessDataTypes.SyncResponse storeGoalsResponse =
        fitnessData.insertGoals(listOfGoals.toArray(new FitnessDataTypes.Goal[listOfGoals.size()]));
    if (!storeGoalsResponse.success) {
      throw new IOException("Error storing goals into database: " + storeGoalsResponse.msg);
    }
  }

  /**
   * caloriesList and sessionList arrive as JSON arrays encoded inside string values, so they are
   * parsed a second time. isActive 1 maps to true and any other integer to false; a missing
   * packageName or activity becomes "".
   */
  public static void insertActivity(FitnessData fitnessData, JSONObject data)
      throws IOException, JSONException {
    JSONArray caloriesListInJson = new JSONArray(data.getString("caloriesList"));
    List<FitnessDataTypes.Calorie> listOfCalories = new ArrayList<>();
    for (int i = 0; i < caloriesListInJson.length(); i += 1) {
      JSONObject calorieData = caloriesListInJson.getJSONObject(i);
      listOfCalories.add(
          new FitnessDataTypes.Calorie(
              data.getString("deviceUuid"),
              calorieData.getInt("caloriesID"),
              calorieData.getDouble("calories"),
              calorieData.getLong("setDate"),
              calorieData.getInt("isActive") == 1,
              calorieData.getInt("sessionID")));
    }

    JSONArray sessionListInJson = new JSONArray(data.getString("sessionList"));
    List<FitnessDataTypes.Session> listOfSessions = new ArrayList<>();
    for (int i = 0; i < sessionListInJson.length(); i += 1) {
      JSONObject sessionData = sessionListInJson.getJSONObject(i);
      listOfSessions.add(
          new FitnessDataTypes.Session(
              data.getString("deviceUuid"),
              sessionData.getInt("sessionID"),
              sessionData.optString("packageName", ""),
              sessionData.optString("activity", "")));
    }

    // One Activity per record, holding all its sessions and calorie entries in a single store
    // call.
    FitnessDataTypes.SyncResponse storeActivitiesResponse =
        fitnessData.insertActivity(
            new FitnessDataTypes.Activity(
                listOfSessions.toArray(new FitnessDataTypes.Session[listOfSessions.size()]),
                listOfCalories.toArray(new FitnessDataTypes.Calorie[listOfCalories.size()])));
    if (!storeActivitiesResponse.success) {
      throw new IOException(
          "Error storing activity into database: " + storeActivitiesResponse.msg);
    }
  }
}
