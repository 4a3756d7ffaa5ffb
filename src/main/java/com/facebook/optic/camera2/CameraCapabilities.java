/*
 * Answers capability queries for one Camera2 camera by mapping each key's numeric id to a value.
 * The value comes from that camera's CameraCharacteristics, its stream configuration map, its
 * optional extension characteristics, device allow and deny lists, or the platform release. The
 * constructor only captures these sources. getCapability then computes each value on first request
 * and stores it in a nullable field, so null means not yet computed and later calls return the
 * stored object. Several keys are derived from other keys by calling getCapability again, a few
 * return fixed constants, and ids without a case throw.
 */
package com.facebook.optic.camera2;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraExtensionCharacteristics;
import android.hardware.camera2.params.DynamicRangeProfiles;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.MediaRecorder;
import android.os.Build;
import android.util.Range;
import android.util.Rational;
import android.util.SizeF;

import androidx.annotation.Nullable;

import com.facebook.androidinternals.android.os.SystemPropertiesInternal;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.optic.apilevel.CameraApiLevel;
import com.facebook.optic.devicefiltering.DeviceAllowLists;
import com.facebook.optic.devicefiltering.DeviceDenyLists;
import com.facebook.optic.devicefiltering.FilteringUtil;
import com.facebook.optic.features.Capabilities;
import com.facebook.optic.geometry.Size;
import com.facebook.optic.util.SizeUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Each instance serves one camera for its whole life and no cache field is ever reset, so every
 * answer reflects the characteristics, context and extension data passed to the constructor.
 * Branches on Build.VERSION guard platform calls newer than the annotated level.
 */
@TargetApi(21)
@Nullsafe(Nullsafe.Mode.LOCAL)
final class CameraCapabilities extends Capabilities {
   /**
    * Boxed -1 returned as the fixed answer for key id 9.
    */
   public static final Integer INVALID_VALUE = -1;
   private final CameraCharacteristics characteristics;
   /**
    * Read only by key 78, where id 1 selects the front-facing feature name and any other id
    * selects the back-facing one.
    */
   private final int cameraId;
   /**
    * Used only to reach the PackageManager in key 78.
    */
   private final Context context;
   /**
    * May be null; passed unchanged to ParametersHelper.getSupportedExtensions by keys 83 and 85.
    */
   @Nullable
   private final CameraExtensionCharacteristics extensionCharacteristics;
   /**
    * Each nullable field from here on caches one key's answer. Null means not computed yet, so a
    * lookup that itself yields null is repeated on every call for that key.
    */
   @Nullable
   private List<Integer> inputFormats;
   /**
    * Shared by keys 42 and 92: whichever runs first fills it and the other reuses the stored list.
    */
   @Nullable
   private List<Integer> outputFormats;
   @Nullable
   private final StreamConfigurationMap streamConfigurationMap;
   @Nullable
   private List<Integer> supportedCapabilityList;
   @Nullable
   private Boolean aeLockAvailable;
   @Nullable
   private Boolean aeLockSupported;
   @Nullable
   private List<Integer> availableAeModes;
   @Nullable
   private List<Integer> availableAfModes;
   @Nullable
   private List<Integer> availableAwbModes;
   @Nullable
   private List<Integer> availableEffectModes;
   @Nullable
   private List<Integer> availableSceneModes;
   @Nullable
   private List<Float> apertureValues;
   @Nullable
   private List<Float> availableFocusDistances;
   @Nullable
   private List<Float> focalLengths;
   @Nullable
   private List<Float> intrinsicCalibration;
   @Nullable
   private List<Long> lensDistortionModes;
   @Nullable
   private List<Float> physicalSensorSize;
   @Nullable
   private Size pixelArraySize;
   @Nullable
   private List<Integer> sensitivityRange;
   @Nullable
   private List<Long> exposureTimeRange;
   @Nullable
   private Float exposureCompensationStep;
   @Nullable
   private Integer hardwareLevel;
   @Nullable
   private Integer maxAeRegions;
   @Nullable
   private Integer maxAfRegions;
   @Nullable
   private Float maxZoom;
   @Nullable
   private Integer maxFaceCount;
   @Nullable
   private Integer maxExposureCompensation;
   @Nullable
   private Integer maxExposureIndex;
   @Nullable
   private Integer minExposureCompensation;
   @Nullable
   private Integer minExposureIndex;
   @Nullable
   private Float minZoom;
   @Nullable
   private Boolean awbLockAvailable;
   @Nullable
   private Boolean burstCaptureSupported;
   @Nullable
   private Boolean depthOutputSupported;
   @Nullable
   private Boolean faceDetectAvailable;
   @Nullable
   private Boolean faceDetectSupported;
   @Nullable
   private Boolean manualPostProcessingSupported;
   @Nullable
   private Boolean manualSensorSupported;
   @Nullable
   private Boolean monochromeSupported;
   @Nullable
   private Boolean multiFrameSupported;
   @Nullable
   private Boolean pairedValuesAvailable;
   @Nullable
   private Boolean multiCameraSupported;
   @Nullable
   private Boolean reprocessingSupported;
   @Nullable
   private Boolean sceneModeAvailable;
   @Nullable
   private Boolean highFpsSupported;
   @Nullable
   private Boolean lensFocusSupported;
   @Nullable
   private Boolean hdrSupported;
   /**
    * Shared by keys 83 and 85: the list is fetched once, and each key tests it for a different
    * value without caching the boolean.
    */
   @Nullable
   private List<Integer> extensionCapabilityTypes;
   @Nullable
   private Boolean heifSupported;
   @Nullable
   private List<Size> heifSizes;
   @Nullable
   private Integer whiteLevel;
   @Nullable
   private Boolean afOffAvailable;
   @Nullable
   private Boolean afVideoAvailable;
   @Nullable
   private Boolean afPictureAvailable;
   @Nullable
   private Boolean awbAutoAvailable;
   /**
    * Fixed frame rates, one per advertised range whose lower and upper bounds are equal,
    * multiplied by 1000 when FPS_SCALED_BY_THOUSAND is true.
    */
   @Nullable
   private List<Integer> fpsRangesFixed;
   /**
    * Holds true only when the first advertised target fps range has both bounds under 1000; filled
    * by key 34.
    */
   @Nullable
   private Boolean fpsRangeAboveThreshold;
   @Nullable
   private Boolean opticalStabilizationSupported;
   @Nullable
   private Boolean timestampSourceRealtime;
   @Nullable
   private Boolean noiseReductionOffAvailable;
   @Nullable
   private Boolean noiseReductionFastAvailable;
   @Nullable
   private Boolean videoStabilizationAvailable;
   @Nullable
   private Boolean opticalStabilizationAvailable;
   @Nullable
   private Boolean noiseReductionAvailable;
   @Nullable
   private Boolean capabilitiesAvailable;
   @Nullable
   private Boolean rawOutputSupported;
   @Nullable
   private Boolean dedicatedPreviewDisSupported;
   @Nullable
   private List<Size> jpegSizes;
   @Nullable
   private List<Size> rawSizes;
   @Nullable
   private List<Size> previewSizes;
   @Nullable
   private List<Size> videoSizes;
   @Nullable
   private List<Size> yuvSizes;
   @Nullable
   private List<Size> raw10Sizes;
   /**
    * Filled by key 53 with the result of ParametersHelper.getFpsRanges, scaled according to the
    * FPS_SCALED_BY_THOUSAND answer.
    */
   @Nullable
   private List<int[]> hotPixelMapModes;
   @Nullable
   private Boolean videoStabilizationSupported;
   @Nullable
   private List<Size> thumbnailSizes;
   @Nullable
   private Boolean tonemapModesAvailable;
   @Nullable
   private Boolean zoomRatioSupported;

   /**
    * Stores the sources and extracts the stream configuration map at once. No other characteristic
    * is queried until getCapability runs.
    */
   public CameraCapabilities(Context context, int cameraId, CameraCharacteristics characteristics, @Nullable CameraExtensionCharacteristics extensionCharacteristics) {
      this.context = context;
      this.cameraId = cameraId;
      this.characteristics = characteristics;
      this.streamConfigurationMap = (StreamConfigurationMap)characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
      this.extensionCharacteristics = extensionCharacteristics;
   }

   /**
    * Dispatches on key.id. Each case either returns a constant or fills its cache field on first
    * use and returns it. The result is cast unchecked to T, so a key whose declared type differs
    * from the stored value fails with ClassCastException at the caller. Cases that look up other
    * keys depend on those keys' ids having a case here; otherwise the default branch throws.
    */
   @Override
   public final <T> T getCapability(CapabilityKey<T> key) {
      int keyId = key.id;
      // Ids 73 and 86 have no case and reach the default, as does any negative id or any id above
      // 93.
      switch(keyId) {
      case 0:
         if (this.maxFaceCount == null) {
            // If getIntValue yields null, the field stays null and the read is retried on the next
            // call.
            this.maxFaceCount = (Integer) ParametersHelper.getIntValue(this.characteristics, CameraCharacteristics.STATISTICS_INFO_MAX_FACE_COUNT);
         }

         return (T) this.maxFaceCount;
      case 1:
         if (this.maxAfRegions == null) {
            this.maxAfRegions = (Integer)ParametersHelper.getIntValue(this.characteristics, CameraCharacteristics.CONTROL_MAX_REGIONS_AF);
         }

         return (T)this.maxAfRegions;
      case 2:
         if (this.maxAeRegions == null) {
            this.maxAeRegions = (Integer)ParametersHelper.getIntValue(this.characteristics, CameraCharacteristics.CONTROL_MAX_REGIONS_AE);
         }

         return (T)this.maxAeRegions;
      case 3:
         if (this.maxExposureIndex == null) {
            // Defaults to 0 when stepped values are unsupported. Otherwise the top index is the
            // upper list's size minus one: five upper stepped values give 4.
            int maxIndex = 0;
            if ((Boolean)this.getCapability(Capabilities.STEPPED_VALUES_SUPPORTED)) {
               maxIndex = ((List)this.getCapability(Capabilities.UPPER_STEPPED_VALUES)).size() - 1;
            }

            this.maxExposureIndex = maxIndex;
         }

         return (T)this.maxExposureIndex;
      case 4:
         if (this.minExposureIndex == null) {
            // Mirrors key 3 on the lower list and then negates the result. For example, three
            // lower stepped values give 2, stored as -2. Without stepped support the result is 0.
            int minIndex = 0;
            if ((Boolean)this.getCapability(Capabilities.STEPPED_VALUES_SUPPORTED)) {
               minIndex = ((List)this.getCapability(Capabilities.LOWER_STEPPED_VALUES)).size() - 1;
            }

            this.minExposureIndex = minIndex * -1;
         }

         return (T)this.minExposureIndex;
      case 5:
         if (this.maxZoom == null) {
            // Keys 5 and 6 each call getZoomRange separately and cache only their own bound.
            this.maxZoom = (Float)ParametersHelper.getZoomRange(this.characteristics).getUpper();
         }

         return (T)this.maxZoom;
      case 6:
         if (this.minZoom == null) {
            this.minZoom = (Float)ParametersHelper.getZoomRange(this.characteristics).getLower();
         }

         return (T)this.minZoom;
      case 7:
         if (this.minExposureCompensation == null) {
            // A missing compensation range makes this bound 0, and key 8 applies the same
            // fallback, so the span becomes 0 to 0 rather than null.
            Range range = (Range)this.characteristics.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE);
            this.minExposureCompensation = range != null ? (Integer)range.getLower() : 0;
         }

         return (T)this.minExposureCompensation;
      case 8:
         if (this.maxExposureCompensation == null) {
            Range range = (Range)this.characteristics.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE);
            // Reads the range again instead of sharing key 7's read; a missing range likewise
            // gives 0.
            this.maxExposureCompensation = range != null ? (Integer)range.getUpper() : 0;
         }

         return (T)this.maxExposureCompensation;
      case 9:
         // Constant answer: no characteristic is read and the sentinel is returned on every call.
         return (T)INVALID_VALUE;
      case 10:
         if (this.exposureCompensationStep == null) {
            Rational step = (Rational)this.characteristics.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_STEP);
            // Converts the Rational step to a float, so 1/3 becomes about 0.333. A missing step
            // gives 0.0.
            this.exposureCompensationStep = step != null ? step.floatValue() : 0.0F;
         }

         return (T)this.exposureCompensationStep;
      case 11:
         if (this.aeLockAvailable == null) {
            // From API 23 the dedicated AE lock flag is read. Earlier releases fall back to
            // checking whether the AE mode list contains 0.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
               this.aeLockAvailable = (Boolean)ParametersHelper.getBooleanValue(this.characteristics, CameraCharacteristics.CONTROL_AE_LOCK_AVAILABLE);
            } else {
               this.aeLockAvailable = ParametersHelper.containsValue(this.characteristics, CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES, 0);
            }
         }

         return (T)this.aeLockAvailable;
      case 12:
         if (this.awbLockAvailable == null) {
            // Same release split as key 11, applied to the AWB lock flag and the AWB mode list.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
               this.awbLockAvailable = (Boolean)ParametersHelper.getBooleanValue(this.characteristics, CameraCharacteristics.CONTROL_AWB_LOCK_AVAILABLE);
            } else {
               this.awbLockAvailable = ParametersHelper.containsValue(this.characteristics, CameraCharacteristics.CONTROL_AWB_AVAILABLE_MODES, 0);
            }
         }

         return (T)this.awbLockAvailable;
      case 13:
         // Same answer as the stepped values support key.
         return (T)this.getCapability(Capabilities.STEPPED_VALUES_SUPPORTED);
      case 14:
         if (this.noiseReductionAvailable == null) {
            // Answered by supportsCapability with capability 0. Keys 26 and 28 make the same call,
            // and key 66 uses it as one condition. Each key keeps its own cache.
            this.noiseReductionAvailable = ParametersHelper.supportsCapability(this.characteristics, 0);
         }

         return (T)this.noiseReductionAvailable;
      case 15:
         if (this.videoStabilizationAvailable == null) {
            // True when the video stabilization mode list contains 1; key 91 tests the same list
            // for 2.
            this.videoStabilizationAvailable = ParametersHelper.containsValue(this.characteristics, CameraCharacteristics.CONTROL_AVAILABLE_VIDEO_STABILIZATION_MODES, 1);
         }

         return (T)this.videoStabilizationAvailable;
      case 16:
         if (this.opticalStabilizationAvailable == null) {
            // An allow-listed device reports true without consulting the lens, because || skips
            // the characteristics read.
            this.opticalStabilizationAvailable = FilteringUtil.isDeviceListed(DeviceAllowLists.OPTICAL_STABILIZATION) || 
               ParametersHelper.containsValue(this.characteristics, CameraCharacteristics.LENS_INFO_AVAILABLE_OPTICAL_STABILIZATION, 1);
         }

         return (T)this.opticalStabilizationAvailable;
      case 17:
         if (this.faceDetectSupported == null) {
            // The face detection rule lives in ParametersHelper.isFaceDetectSupported; key 66 also
            // calls it.
            this.faceDetectSupported = ParametersHelper.isFaceDetectSupported(this.characteristics);
         }

         return (T)this.faceDetectSupported;
      case 18:
         // Constant false; no characteristic is read.
         return (T)Boolean.FALSE;
      case 19:
         if (this.multiFrameSupported == null) {
            // Derived from the MULTI_FRAME_MODES key's list: true when it contains 3.
            this.multiFrameSupported = ((List)this.getCapability(Capabilities.MULTI_FRAME_MODES)).contains(3);
         }

         return (T)this.multiFrameSupported;
      case 20:
         if (this.monochromeSupported == null) {
            // Derived from the MONOCHROME_MODES key's list: true when it contains 1.
            this.monochromeSupported = ((List)this.getCapability(Capabilities.MONOCHROME_MODES)).contains(1);
         }

         return (T)this.monochromeSupported;
      case 21:
         if (this.manualPostProcessingSupported == null) {
            // True when MANUAL_POST_PROCESSING_COUNT reports a positive count, so a count of 0
            // gives false.
            this.manualPostProcessingSupported = (Integer)this.getCapability(Capabilities.MANUAL_POST_PROCESSING_COUNT) > 0;
         }

         return (T)this.manualPostProcessingSupported;
      case 22:
         if (this.manualSensorSupported == null) {
            // Same rule as key 21, applied to MANUAL_SENSOR_COUNT.
            this.manualSensorSupported = (Integer)this.getCapability(Capabilities.MANUAL_SENSOR_COUNT) > 0;
         }

         return (T)this.manualSensorSupported;
      case 23:
         if (this.sceneModeAvailable == null) {
            // True when the scene mode list contains 18.
            this.sceneModeAvailable = ParametersHelper.containsValue(
               this.characteristics, CameraCharacteristics.CONTROL_AVAILABLE_SCENE_MODES, 18);
         }

         return (T)this.sceneModeAvailable;
      case 24:
         if (this.faceDetectAvailable == null) {
            this.faceDetectAvailable = ParametersHelper.containsValue(
               this.characteristics, CameraCharacteristics.STATISTICS_INFO_AVAILABLE_FACE_DETECT_MODES, 1);
         }

         return (T)this.faceDetectAvailable;
      case 25:
         if (this.burstCaptureSupported == null) {
            // True when the upper burst limit exceeds the lower one. Limits of 10 and 1 give 9 >
            // 0, which is true; equal limits give false.
            this.burstCaptureSupported = (Integer)this.getCapability(Capabilities.BURST_UPPER_LIMIT) - (Integer)this.getCapability(Capabilities.BURST_LOWER_LIMIT) > 0;
         }

         return (T)this.burstCaptureSupported;
      case 26:
         if (this.depthOutputSupported == null) {
            this.depthOutputSupported = ParametersHelper.supportsCapability(this.characteristics, 0);
         }

         return (T)this.depthOutputSupported;
      case 27:
         if (this.capabilitiesAvailable == null) {
            // Tests the capability list for 8 directly through containsValue rather than through
            // supportsCapability.
            this.capabilitiesAvailable = ParametersHelper.containsValue(
               this.characteristics, CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, 8);
         }

         return (T)this.capabilitiesAvailable;
      case 28:
         if (this.rawOutputSupported == null) {
            this.rawOutputSupported = ParametersHelper.supportsCapability(this.characteristics, 0);
         }

         return (T)this.rawOutputSupported;
      case 29:
         // Constant true, as are keys 30, 62, 67, 77 and 84; none of them reads the
         // characteristics.
         return (T)Boolean.TRUE;
      case 30:
         return (T)Boolean.TRUE;
      case 31:
         if (this.timestampSourceRealtime == null) {
            // True only when the timestamp source equals 1; any other value gives false.
            this.timestampSourceRealtime = (Integer)ParametersHelper.getIntValue(this.characteristics, CameraCharacteristics.SENSOR_INFO_TIMESTAMP_SOURCE) == 1;
         }

         return (T)this.timestampSourceRealtime;
      case 32:
         if (this.noiseReductionOffAvailable == null) {
            // Keys 32 and 33 test the same noise reduction mode list, for 1 and 2 respectively.
            this.noiseReductionOffAvailable = ParametersHelper.containsValue(
               this.characteristics, CameraCharacteristics.NOISE_REDUCTION_AVAILABLE_NOISE_REDUCTION_MODES, 1);
         }

         return (T)this.noiseReductionOffAvailable;
      case 33:
         if (this.noiseReductionFastAvailable == null) {
            this.noiseReductionFastAvailable = ParametersHelper.containsValue(
               this.characteristics, CameraCharacteristics.NOISE_REDUCTION_AVAILABLE_NOISE_REDUCTION_MODES, 2);
         }

         return (T)this.noiseReductionFastAvailable;
      case 34:
         if (this.fpsRangeAboveThreshold == null) {
            // Only the first range is examined. For example, (15, 30) gives true, (15000, 30000)
            // gives false, and a null or empty array gives false.
            Range[] ranges = (Range[])this.characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
            boolean belowThousand = false;
            if (ranges != null && ranges.length != 0) {
               Range firstRange = ranges[0];
               belowThousand = (Integer)firstRange.getLower() < 1000 && (Integer)firstRange.getUpper() < 1000;
            }

            this.fpsRangeAboveThreshold = belowThousand;
         }

         return (T)this.fpsRangeAboveThreshold;
      case 35:
         if (this.fpsRangesFixed == null) {
            CameraCharacteristics characteristics = this.characteristics;
            // Resolved once before the loop, so every fixed rate is scaled the same way.
            boolean scaleByThousand = (Boolean)this.getCapability(Capabilities.FPS_SCALED_BY_THOUSAND);
            Range[] ranges = (Range[])characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
            List fixedRates;
            if (ranges != null && ranges.length != 0) {
               ArrayList rates = new ArrayList();

               // For example, ranges (15,15), (15,30) and (30,30) yield [15, 30], or [15000,
               // 30000] when scaling is on. Ranges whose bounds differ are dropped.
               for(int index = 0; index < ranges.length; ++index) {
                  Range range = ranges[index];
                  // Bounds are boxed Integers, so equals compares their values where == would
                  // compare object identity.
                  if (range.getLower().equals(range.getUpper())) {
                     if (scaleByThousand) {
                        rates.add(((Integer) range.getUpper()) * 1000);
                     } else {
                        rates.add((Integer) range.getUpper());
                     }
                  }
               }

               // Wrapped with Collections.unmodifiableList so callers can't alter the cached list.
               // An absent or empty range array caches an empty list.
               fixedRates = Collections.unmodifiableList(rates);
            } else {
               fixedRates = Collections.emptyList();
            }

            this.fpsRangesFixed = fixedRates;
         }

         return (T)this.fpsRangesFixed;
      case 36:
         if (this.apertureValues == null) {
            // Without stepped value support, both this key and key 37 cache an empty list instead
            // of querying the lens.
            this.apertureValues = (Boolean)this.getCapability(Capabilities.STEPPED_VALUES_SUPPORTED) ? ParametersHelper.getApertureValues(this.characteristics) : Collections.emptyList();
         }

         return (T)this.apertureValues;
      case 37:
         if (this.focalLengths == null) {
            this.focalLengths = (Boolean)this.getCapability(Capabilities.STEPPED_VALUES_SUPPORTED) ? ParametersHelper.getFocalLengths(this.characteristics) : Collections.emptyList();
         }

         return (T)this.focalLengths;
      case 38:
         if (this.availableAfModes == null) {
            // The mode and capability lists in keys 38 to 45 come straight from ParametersHelper
            // and are cached as returned.
            this.availableAfModes = ParametersHelper.getAvailableAfModes(this.characteristics);
         }

         return (T)this.availableAfModes;
      case 39:
         if (this.availableAwbModes == null) {
            this.availableAwbModes = ParametersHelper.getAvailableAwbModes(this.characteristics);
         }

         return (T)this.availableAwbModes;
      case 40:
         if (this.availableEffectModes == null) {
            this.availableEffectModes = ParametersHelper.getAvailableEffectModes(this.characteristics);
         }

         return (T)this.availableEffectModes;
      case 41:
         if (this.supportedCapabilityList == null) {
            this.supportedCapabilityList = ParametersHelper.getSupportedCapabilities(this.characteristics);
         }

         return (T)this.supportedCapabilityList;
      case 42:
         if (this.outputFormats == null) {
            // Reads from the possibly null stream configuration map; key 92 may already have
            // filled this cache.
            this.outputFormats = ParametersHelper.getOutputFormats(this.streamConfigurationMap);
         }

         return (T)this.outputFormats;
      case 43:
         if (this.availableAeModes == null) {
            this.availableAeModes = ParametersHelper.getAvailableAeModes(this.characteristics);
         }

         return (T)this.availableAeModes;
      case 44:
         if (this.inputFormats == null) {
            this.inputFormats = ParametersHelper.getInputFormats(this.streamConfigurationMap);
         }

         return (T)this.inputFormats;
      case 45:
         if (this.availableSceneModes == null) {
            this.availableSceneModes = ParametersHelper.getAvailableSceneModes(this.characteristics);
         }

         return (T)this.availableSceneModes;
      case 46:
         if (this.sensitivityRange == null) {
            // Stores [lower, upper] when the range exists, so a range of 100 to 3200 becomes [100,
            // 3200]. A missing range caches an empty list, so index 0 exists only when the list is
            // non-empty.
            Range range = (Range)this.characteristics.get(CameraCharacteristics.SENSOR_INFO_SENSITIVITY_RANGE);
            List bounds;
            if (range == null) {
               bounds = Collections.emptyList();
            } else {
               ArrayList values = new ArrayList();
               values.add((Integer) range.getLower());
               values.add((Integer) range.getUpper());
               bounds = ParametersHelper.toUnmodifiableList(values);
            }

            this.sensitivityRange = bounds;
         }

         return (T)this.sensitivityRange;
      case 47:
         if (this.intrinsicCalibration == null) {
            // Read only on API 23 and later. Earlier releases and a missing entry both cache an
            // empty list.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
               float[] calibration = (float[])this.characteristics.get(CameraCharacteristics.LENS_INTRINSIC_CALIBRATION);
               if (calibration != null) {
                  // The capacity of 5 is only an initial size; the loop copies every entry the
                  // array holds.
                  ArrayList values = new ArrayList(5);

                  for(int index = 0; index < calibration.length; ++index) {
                     values.add(calibration[index]);
                  }

                  this.intrinsicCalibration = ParametersHelper.toUnmodifiableList(values);
               } else {
                  this.intrinsicCalibration = Collections.emptyList();
               }
            } else {
               this.intrinsicCalibration = Collections.emptyList();
            }
         }

         return (T)this.intrinsicCalibration;
      case 48:
         if (this.thumbnailSizes == null) {
            // Converts the platform android.util.Size array into the library's Size list through
            // SizeUtil.
            this.thumbnailSizes = SizeUtil.toSizeList((android.util.Size[])this.characteristics.get(CameraCharacteristics.JPEG_AVAILABLE_THUMBNAIL_SIZES));
         }

         return (T)this.thumbnailSizes;
      case 49:
         if (this.jpegSizes == null) {
            // Sizes per image format go through getOutputSizesForFormat here and in keys 52, 63,
            // 64 and 93. Preview and video sizes are looked up by consumer class instead.
            this.jpegSizes = ParametersHelper.getOutputSizesForFormat(this.streamConfigurationMap, ImageFormat.JPEG);
         }

         return (T)this.jpegSizes;
      case 50:
         if (this.previewSizes == null) {
            // Sizes offered to SurfaceTexture consumers serve as preview sizes; key 51 does the
            // same with MediaRecorder for video.
            this.previewSizes = ParametersHelper.getOutputSizesForClass(this.streamConfigurationMap, SurfaceTexture.class);
         }

         return (T)this.previewSizes;
      case 51:
         if (this.videoSizes == null) {
            this.videoSizes = ParametersHelper.getOutputSizesForClass(this.streamConfigurationMap, MediaRecorder.class);
         }

         return (T)this.videoSizes;
      case 52:
         if (this.yuvSizes == null) {
            this.yuvSizes = ParametersHelper.getOutputSizesForFormat(this.streamConfigurationMap, ImageFormat.YUV_420_888);
         }

         return (T)this.yuvSizes;
      case 53:
         if (this.hotPixelMapModes == null) {
            // The scaling flag is resolved through its own key before getFpsRanges builds the
            // list.
            this.hotPixelMapModes = ParametersHelper.getFpsRanges(this.characteristics, (Boolean)this.getCapability(Capabilities.FPS_SCALED_BY_THOUSAND));
         }

         return (T)this.hotPixelMapModes;
      case 54:
         // Returns a fixed string rather than a value read from the camera.
         return (T)"ISO_UNSUPPORTED";
      case 55:
         if (this.exposureTimeRange == null) {
            // Same pattern as key 46, but with Long bounds, which the platform expresses in
            // nanoseconds.
            Range range = (Range)this.characteristics.get(CameraCharacteristics.SENSOR_INFO_EXPOSURE_TIME_RANGE);
            List bounds;
            if (range == null) {
               bounds = Collections.emptyList();
            } else {
               ArrayList values = new ArrayList();
               values.add((Long) range.getLower());
               values.add((Long) range.getUpper());
               bounds = ParametersHelper.toUnmodifiableList(values);
            }

            this.exposureTimeRange = bounds;
         }

         return (T)this.exposureTimeRange;
      case 56:
         return (T)Boolean.FALSE;
      case 57:
         if (this.reprocessingSupported == null) {
            // True when the REPROCESSING_FORMATS list is non-empty.
            this.reprocessingSupported = !((List)this.getCapability(Capabilities.REPROCESSING_FORMATS)).isEmpty();
         }

         return (T)this.reprocessingSupported;
      case 58:
         if (this.availableFocusDistances == null) {
            this.availableFocusDistances = ParametersHelper.getAvailableFocusDistances(this.characteristics);
         }

         return (T)this.availableFocusDistances;
      case 59:
         if (this.multiCameraSupported == null) {
            // True only when CAMERA_LIST has more than one entry, so a single camera gives false.
            this.multiCameraSupported = ((List)this.getCapability(Capabilities.CAMERA_LIST)).size() > 1;
         }

         return (T)this.multiCameraSupported;
      case 60:
      // Ids 60 and 70 share one cache and therefore always give the same answer.
      case 70:
         if (this.opticalStabilizationSupported == null) {
            this.opticalStabilizationSupported = ParametersHelper.supportsCapability(this.characteristics, 1);
         }

         return (T)this.opticalStabilizationSupported;
      case 61:
         if (this.pairedValuesAvailable == null) {
            List pairedValues = (List)this.getCapability(Capabilities.PAIRED_VALUES);
            // Requires exactly two paired values: null, one entry or three entries all give false.
            this.pairedValuesAvailable = pairedValues != null && pairedValues.size() == 2;
         }

         return (T)this.pairedValuesAvailable;
      case 62:
         return (T)Boolean.TRUE;
      case 63:
         if (this.rawSizes == null) {
            this.rawSizes = ParametersHelper.getOutputSizesForFormat(this.streamConfigurationMap, ImageFormat.RAW_SENSOR);
         }

         return (T)this.rawSizes;
      case 64:
         if (this.raw10Sizes == null) {
            this.raw10Sizes = ParametersHelper.getOutputSizesForFormat(this.streamConfigurationMap, ImageFormat.RAW10);
         }

         return (T)this.raw10Sizes;
      case 65:
         if (this.tonemapModesAvailable == null) {
            // True when the tone map mode list contains 2.
            this.tonemapModesAvailable = ParametersHelper.containsValue(this.characteristics, CameraCharacteristics.TONEMAP_AVAILABLE_TONE_MAP_MODES, 2);
         }

         return (T)this.tonemapModesAvailable;
      case 66:
         if (this.zoomRatioSupported == null) {
            CameraCharacteristics characteristics = this.characteristics;
            boolean supported = false;
            // All four conditions must hold, in order: the API flag, a non-null zoom ratio range,
            // capability 0, and face detection support. Evaluation stops at the first false, so
            // later reads are skipped.
            if (ParametersHelper.ZOOM_RATIO_API_AVAILABLE && characteristics.get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE) != null && ParametersHelper.supportsCapability(characteristics, 0) && ParametersHelper.isFaceDetectSupported(characteristics)) {
               supported = true;
            }

            this.zoomRatioSupported = supported;
         }

         return (T)this.zoomRatioSupported;
      case 67:
         return (T)Boolean.TRUE;
      case 68:
         // Not cached, so it is recomputed on each call. On API 29 and later the answer is true;
         // earlier releases need the device on the pre-Q allow list.
         boolean preQ = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q;

         if (preQ && !FilteringUtil.isDeviceListed(DeviceAllowLists.PRE_Q_DEVICES)) {
            return (T)Boolean.FALSE;
         }

         return (T)Boolean.TRUE;
      case 69:
         if (this.aeLockSupported == null) {
            // The same mode-list test key 11 uses before API 23, but applied on every release.
            this.aeLockSupported = ParametersHelper.containsValue(this.characteristics, CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES, 0);
         }

         return (T)this.aeLockSupported;
      case 71:
         if (this.highFpsSupported == null) {
            // Conditions run left to right and stop at the first false, so a deny-listed device
            // never touches the output formats, capability 1, or the high-fps size and range keys.
            // Both of those lists must be non-empty.
            this.highFpsSupported = !FilteringUtil.isDeviceListed(DeviceDenyLists.HIGH_FPS) && ((List)this.getCapability(Capabilities.OUTPUT_FORMATS)).contains(35) && ParametersHelper.supportsCapability(this.characteristics, 1) && !((List)this.getCapability(Capabilities.HIGH_FPS_SIZES)).isEmpty() && !((List)this.getCapability(Capabilities.HIGH_FPS_RANGES)).isEmpty();
         }

         return (T)this.highFpsSupported;
      case 72:
         if (this.lensFocusSupported == null) {
            // Both LENS_FOCUS_AVAILABLE and FOCUS_CONTROL_SUPPORTED must be true; the second is
            // not looked up when the first is false.
            this.lensFocusSupported = ((Boolean)this.getCapability(Capabilities.LENS_FOCUS_AVAILABLE) && (Boolean)this.getCapability(Capabilities.FOCUS_CONTROL_SUPPORTED));
         }

         return (T)this.lensFocusSupported;
      case 74:
         if (this.physicalSensorSize == null) {
            // Stores the sensor's [width, height] as a fixed-size Arrays.asList list, or an empty
            // list when the entry is absent.
            SizeF physicalSize = (SizeF)this.characteristics.get(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE);
            if (physicalSize != null) {
               this.physicalSensorSize = Arrays.asList(physicalSize.getWidth(), physicalSize.getHeight());
            } else {
               this.physicalSensorSize = Collections.emptyList();
            }
         }

         return (T)this.physicalSensorSize;
      case 75:
         if (this.pixelArraySize == null) {
            // A missing pixel array size becomes 0 by 0 rather than null, so the cache is filled
            // on the first call either way.
            android.util.Size arraySize = (android.util.Size)this.characteristics.get(CameraCharacteristics.SENSOR_INFO_PIXEL_ARRAY_SIZE);
            if (arraySize != null) {
               this.pixelArraySize = new Size(arraySize.getWidth(), arraySize.getHeight());
            } else {
               this.pixelArraySize = new Size(0, 0);
            }
         }

         return (T)this.pixelArraySize;
      case 76:
         if (this.whiteLevel == null) {
            Integer level = (Integer)this.characteristics.get(CameraCharacteristics.SENSOR_INFO_WHITE_LEVEL);
            // Falls back to DEFAULT_WHITE_LEVEL when the characteristics give no white level.
            this.whiteLevel = level == null ? DEFAULT_WHITE_LEVEL : level;
         }

         return (T)this.whiteLevel;
      case 77:
         return (T)Boolean.TRUE;
      case 78:
         if (this.dedicatedPreviewDisSupported == null) {
            Context context = this.context;
            int cameraId = this.cameraId;
            PackageManager packageManager = context.getPackageManager();
            boolean supported = false;
            // Requires three things: a PackageManager, the device being absent from the preview
            // DIS deny list, and the system feature for the camera's side. Camera id 1 checks the
            // front feature name; ids 0 or 2 check the back name.
            if (packageManager != null && !FilteringUtil.isDeviceListed(DeviceDenyLists.PREVIEW_DIS) && packageManager.hasSystemFeature(cameraId == 1 ? "vendor.android.hardware.camera.preview-dis.front" : "vendor.android.hardware.camera.preview-dis.back")) {
               supported = true;
            }

            this.dedicatedPreviewDisSupported = supported;
         }

         return (T)this.dedicatedPreviewDisSupported;
      case 79:
         if (this.afOffAvailable == null) {
            // Keys 79 to 82 each test one mode list for a single value and cache separate
            // booleans: AF for 1, 3 and 4, and AWB for 1.
            this.afOffAvailable = (ParametersHelper.containsValue(this.characteristics, CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES, 1));
         }

         return (T)this.afOffAvailable;
      case 80:
         if (this.afVideoAvailable == null) {
            this.afVideoAvailable = (ParametersHelper.containsValue(this.characteristics, CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES, 3));
         }

         return (T)this.afVideoAvailable;
      case 81:
         if (this.afPictureAvailable == null) {
            this.afPictureAvailable = (ParametersHelper.containsValue(this.characteristics, CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES, 4));
         }

         return (T)this.afPictureAvailable;
      case 82:
         if (this.awbAutoAvailable == null) {
            this.awbAutoAvailable = (ParametersHelper.containsValue(this.characteristics, CameraCharacteristics.CONTROL_AWB_AVAILABLE_MODES, 1));
         }

         return (T)this.awbAutoAvailable;
      case 83:
         if (this.extensionCapabilityTypes == null) {
            this.extensionCapabilityTypes = ParametersHelper.getSupportedExtensions(this.extensionCharacteristics);
         }

         // The cast to Boolean and then to T yields whether the cached extension list contains 0;
         // key 85 tests the same list for 4.
         return (T)(Boolean)this.extensionCapabilityTypes.contains(0);
      case 84:
         return (T)Boolean.TRUE;
      case 85:
         if (this.extensionCapabilityTypes == null) {
            this.extensionCapabilityTypes = ParametersHelper.getSupportedExtensions(this.extensionCharacteristics);
         }

         return (T)(Boolean)this.extensionCapabilityTypes.contains(4);
      case 87:
         if (this.lensDistortionModes == null) {
            // Distortion modes come straight from ParametersHelper and are cached as returned.
            this.lensDistortionModes = ParametersHelper.getLensDistortionModes(this.characteristics);
         }

         return (T)this.lensDistortionModes;
      case 88:
         // Identifies this implementation as the Camera2 API level.
         return (T)CameraApiLevel.CAMERA2;
      case 89:
         if (this.hdrSupported == null) {
            CameraCharacteristics characteristics = this.characteristics;
            boolean supported = false;
            // Requires API 34 and the ten-bit dynamic range capability before the profiles are
            // read; otherwise false is cached.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && ParametersHelper.containsValue(characteristics, CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_DYNAMIC_RANGE_TEN_BIT)) {
               DynamicRangeProfiles profiles = (DynamicRangeProfiles)characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES);
               if (profiles != null) {
                  // Only HLG10 in the supported profiles decides the result; other profiles don't
                  // count. Devices not matched by isSamsungDevice take this answer as is.
                  boolean hlgSupported = profiles.getSupportedProfiles().contains(DynamicRangeProfiles.HLG10);
                  if (!FilteringUtil.isSamsungDevice()) {
                     supported = hlgSupported;
                  } else if (hlgSupported) {
                     // On these devices HLG10 is only trusted from One UI 6.1 on.
                     int oneUiVersion = 0;
                     // The property is read only when SystemPropertiesInternal is available.
                     // Otherwise, or on a null answer, the version stays 0 and the result is
                     // false. For example, 60000 gives false, while 60100 or more gives true.
                     if (FilteringUtil.isSamsungDevice() && SystemPropertiesInternal.available) {
                        Integer version = (Integer)SystemPropertiesInternal.invoke(SystemPropertiesInternal.getIntMethod, "ro.build.version.oneui", Integer.valueOf(0));
                        if (version != null) {
                           oneUiVersion = version;
                        }
                     }

                     supported = oneUiVersion >= 60100;
                  }
               }
            }

            this.hdrSupported = supported;
         }

         return (T)this.hdrSupported;
      case 90:
         if (this.hardwareLevel == null) {
            // Stores the raw hardware level. If the entry is absent, the field stays null and the
            // read repeats on the next call.
            this.hardwareLevel = (Integer)(this.characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL));
         }

         return (T)this.hardwareLevel;
      case 91:
         if (this.videoStabilizationSupported == null) {
            CameraCharacteristics characteristics = this.characteristics;
            boolean supported;
            // Before API 33, false is cached without reading the modes. From API 33 on, the
            // stabilization mode list must contain 2.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
               supported = ParametersHelper.containsValue(characteristics, CameraCharacteristics.CONTROL_AVAILABLE_VIDEO_STABILIZATION_MODES, 2);
            } else {
               supported = false;
            }

            this.videoStabilizationSupported = supported;
         }

         return (T)this.videoStabilizationSupported;
      case 92:
         if (this.heifSupported == null) {
            // Fills the shared output format cache first, so a later key 42 lookup reuses it.
            if (this.outputFormats == null) {
               this.outputFormats = ParametersHelper.getOutputFormats(this.streamConfigurationMap);
            }

            CameraCharacteristics characteristics = this.characteristics;
            List formats = this.outputFormats;
            // True only on API 34 or later, with the ten-bit capability and JPEG_R among the
            // output formats. A null format list gives false.
            this.heifSupported = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && ParametersHelper.containsValue(characteristics, CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_DYNAMIC_RANGE_TEN_BIT) && formats != null && formats.contains(ImageFormat.JPEG_R));
         }

         return (T)this.heifSupported;
      case 93:
         if (this.heifSizes == null) {
            // Looks up output sizes for the literal format 4101 through the same helper as keys
            // 49, 52, 63 and 64.
            this.heifSizes = ParametersHelper.getOutputSizesForFormat(this.streamConfigurationMap, 4101);
         }

         return (T)this.heifSizes;
      default:
         // Any id without a case, such as 73 or 86, throws with the id in the message.
         throw new RuntimeException("Invalid capability key: " + key.id);
      }
   }
}
