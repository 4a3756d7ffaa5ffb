/*
 * Decodes a binary snapshot of cold-start experiment settings from a ByteBuffer into a
 * FbColdStartExperimentsValues object. parseValues starts from the object returned by
 * defaultValues and reads a version header. It then reads a table of 64-bit keys stored at the
 * buffer's tail and walks typed sections, in which each block names a slot in that table and lists
 * parameter/value pairs. Only pairs whose key and parameter number match a known case overwrite a
 * field; all other pairs are read and discarded. readString and skipString handle length-prefixed
 * string values, and rethrow lets any failure, including the checked version error, leave
 * parseValues without a throws clause.
 */
package com.facebook.common.coldstartexperiments.loader;

import com.facebook.annotations.DoNotInline;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;

/**
 * Holds only static methods and keeps no state between calls, so each parseValues call works only
 * on the buffer it is given and the fresh object from defaultValues.
 */
public final class FbColdStartExperimentsLoaderWorker {

  /**
   * Reads from the buffer's current position in its current byte order and treats its limit as the
   * end of data when locating the key table. On success it returns an object in which every field
   * lacking a matching entry keeps its default. Any exception, such as buffer underflow, an array
   * lookup outside the key table or the version check, reaches the caller through rethrow.
   */
  @DoNotInline
  public static FbColdStartExperimentsValues parseValues(ByteBuffer buffer) {
    // Every read below advances the buffer position, and the format has no offsets between
    // sections, so the sections must be consumed in exactly this order.
    try {
      // The version is the first four bytes from the starting position; only 1, 2 and 3 pass, so
      // for example 0 or 4 raise the IOException below.
      int version = buffer.getInt();
      if (version <= 0 || version > 3) {
        throw new IOException(String.format("Version incorrect: %d not between 1 and 3", version));
      }
      // Version 3 adds a four-byte header field that is read past without being used, so sections
      // begin eight bytes after the starting position instead of four.
      if (version >= 3) {
        buffer.getInt();
      }
      // Looked up once here and passed to every readString call rather than resolved per string.
      Charset utf8Charset = Charset.forName("UTF-8");

      // The table of config ids sits at the end of the buffer, preceded by its length in the last two bytes.
      int endVector = buffer.position();
      ((Buffer) buffer).position(buffer.limit() - 2);
      // Reading the count moves to limit minus 2, and the table start is then computed from the
      // same limit. Example: limit 1000 and count 3 place the count at bytes 998-999 and the three
      // longs at 974-997, after which the position returns to the first byte past the header. The
      // Buffer casts bind these position calls to the Buffer method rather than to a ByteBuffer
      // override that some runtimes lack.
      short count = buffer.getShort();
      ((Buffer) buffer).position(buffer.limit() - 2 - count * 8);
      // Maps each block's short slot number to a 64-bit key. The key stored in the slot, not the
      // slot number, picks a branch below, so slot order may differ between buffers.
      long[] configIndex = new long[count];
      // Reads count keys in sequence. With a count of 0 the table is empty, so any slot other than
      // the -1 section terminator fails the array lookup.
      for (int i = 0; i < count; i++) {
        configIndex[i] = buffer.getLong();
      }
      ((Buffer) buffer).position(endVector);

      // Starts from defaults so that every field absent from the buffer keeps its default value;
      // each match below overwrites one field on this object.
      FbColdStartExperimentsValues out = defaultValues();

      // Sections follow in order: booleans, ints, longs, doubles and (from version 2) strings.
      // Each config block and each section ends with -1.
      while (true) {
        // Boolean section: each block is a slot number followed by pairs of a short parameter
        // number and one value byte, closed by parameter -1; a slot of -1 ends the section. A slot
        // outside 0 to count-1 throws from the array lookup and leaves through the catch.
        short configId = buffer.getShort();
        if (configId == -1) {
          break;
        }
        // Inside each known block, a matched case assigns its field and continue reads the next
        // parameter. Any byte other than 0 reads as true, and unmatched parameters still consume
        // their byte so that the next short lines up.
        if (configIndex[configId] == -2688148380454997863L) {
          while (true) {
            switch(buffer.getShort()) {
              case -1: break;
              case 15: out.flag27=((buffer.get())!=0); continue;
              case 7: out.flag119=((buffer.get())!=0); continue;
              default: buffer.get(); continue;
            }
            // Reached only from case -1, whose break leaves just the switch; this second break
            // then ends the block loop.
            break;
          }
        } else if (configIndex[configId] == 8401887318822129211L) {
          while (true) {
            switch(buffer.getShort()) {
              case -1: break;
              case 2: out.flag121=((buffer.get())!=0); continue;
              default: buffer.get(); continue;
            }
            break;
          }
        } else if (configIndex[configId] == -210475169871049954L) {
          while (true) {
            switch(buffer.getShort()) {
              case -1: break;
              case 1: out.flag122=((buffer.get())!=0); continue;
              default: buffer.get(); continue;
            }
            break;
          }
        } else if (configIndex[configId] == 5969427746668099751L) {
          while (true) {
            switch(buffer.getShort()) {
              case -1: break;
              case 0: out.flag126=((buffer.get())!=0); continue;
              default: buffer.get(); continue;
            }
            break;
          }
        } else if (configIndex[configId] == 9212957301116228287L) {
          while (true) {
            switch(buffer.getShort()) {
              case -1: break;
              case 117: out.flag127=((buffer.get())!=0); continue;
              default: buffer.get(); continue;
            }
            break;
          }
        } else if (configIndex[configId] == 3667787223719726744L) {
          while (true) {
            switch(buffer.getShort()) {
              case -1: break;
              case 0: out.flag128=((buffer.get())!=0); continue;
              // A repeated parameter in one block, or a repeated slot in one section, is simply
              // applied again, so the last value in the buffer wins.
              case 2: out.flag129=((buffer.get())!=0); continue;
              case 3: out.flag130=((buffer.get())!=0); continue;
              default: buffer.get(); continue;
            }
            break;
          }
        } else if (configIndex[configId] == -3334950860312101099L) {
          while (true) {
            switch(buffer.getShort()) {
              case -1: break;
              case 0: out.flag131=((buffer.get())!=0); continue;
              default: buffer.get(); continue;
            }
            break;
          }
        } else if (configIndex[configId] == 5478524062589969846L) {
          while (true) {
            switch(buffer.getShort()) {
              case -1: break;
              case 4: out.flag132=((buffer.get())!=0); continue;
              case 13: out.flag135=((buffer.get())!=0); continue;
              case 18: out.flag138=((buffer.get())!=0); continue;
              default: buffer.get(); continue;
            }
            break;
          }
        } else if (configIndex[configId] == -7400064695148444366L) {
          while (true) {
            switch(buffer.getShort()) {
              case -1: break;
              case 1: out.flag140=((buffer.get())!=0); continue;
              default: buffer.get(); continue;
            }
            break;
          }
        } else if (configIndex[configId] == 7905645201597302527L) {
          while (true) {
            switch(buffer.getShort()) {
              case -1: break;
              case 6: out.flag5=((buffer.get())!=0); continue;
              // Parameter 7 also appears under an earlier key, where it sets flag119, so a
              // parameter number has meaning only together with the key its block's slot resolves
              // to.
              case 7: out.flag6=((buffer.get())!=0); continue;
              case 3: out.flag2=((buffer.get())!=0); continue;
              case 10: out.flag7=((buffer.get())!=0); continue;
              case 4: out.flag3=((buffer.get())!=0); continue;
              case 5: out.flag4=((buffer.get())!=0); continue;
              default: buffer.get(); continue;
            }
            break;
          }
        } else if (configIndex[configId] == 2979130044294413235L) {
          while (true) {
            switch(buffer.getShort()) {
              case -1: break;
              case 8: out.flag8=((buffer.get())!=0); continue;
              case 11: out.flag9=((buffer.get())!=0); continue;
              default: buffer.get(); continue;
            }
            break;
          }
        } else if (configIndex[configId] == 2502824363035215693L) {
          while (true) {
            switch(buffer.getShort()) {
              case -1: break;
              case 8: out.flag13=((buffer.get())!=0); continue;
              case 23: out.flag16=((buffer.get())!=0); continue;
              case 5: out.flag10=((buffer.get())!=0); continue;
              case 6: out.flag11=((buffer.get())!=0); continue;
              default: buffer.get(); continue;
            }
            break;
          }
        } else if (configIndex[configId] == 5906697361930700114L) {
          while (true) {
            switch(buffer.getShort()) {
              case -1: break;
              case 5: out.flag19=((buffer.get())!=0); continue;
              default: buffer.get(); continue;
            }
            break;
          }
        } else if (configIndex[configId] == -2763298664258039798L) {
          while (true) {
            switch(buffer.getShort()) {
              case -1: break;
              case 16: out.flag20=((buffer.get())!=0); continue;
              default: buffer.get(); continue;
            }
            break;
          }
        } else if (configIndex[configId] == -5244197141553652749L) {
          while (true) {
            switch(buffer.getShort()) {
              case -1: break;
              case 0: out.flag21=((buffer.get())!=0); continue;
              case 1: out.flag25=((buffer.get())!=0); continue;
              case 4: out.flag22=((buffer.get())!=0); continue;
              case 5: out.flag23=((buffer.get())!=0); continue;
              case 6: out.flag24=((buffer.get())!=0); continue;
              default: buffer.get(); continue;
            }
            break;
          }
        } else if (configIndex[configId] == -4748199766380949773L) {
          while (true) {
            switch(buffer.getShort()) {
              case -1: break;
              case 0: out.flag26=((buffer.get())!=0); continue;
              case 11: out.flag34=((buffer.get())!=0); continue;
              case 13: out.flag35=((buffer.get())!=0); continue;
              case 22: out.flag38=((buffer.get())!=0); continue;
              case 3: out.flag28=((buffer.get())!=0); continue;
              case 4: out.flag29=((buffer.get())!=0); continue;
              case 5: out.flag30=((buffer.get())!=0); continue;
              case 7: out.flag32=((buffer.get())!=0); continue;
              case 8: out.flag31=((buffer.get())!=0); continue;
              case 9: out.flag33=((buffer.get())!=0); continue;
              case 24: out.flag37=((buffer.get())!=0); continue;
              case 25: out.flag36=((buffer.get())!=0); continue;
              default: buffer.get(); continue;
            }
            break;
          }
        } else if (configIndex[configId] == -7420805628932450545L) {
          while (true) {
            switch(buffer.getShort()) {
              case -1: break;
              case 0: out.flag65=((buffer.get())!=0); continue;
              case 1: out.flag67=((buffer.get())!=0); continue;
              case 12: out.flag71=((buffer.get())!=0); continue;
              case 2: out.flag64=((buffer.get())!=0); continue;
              case 6: out.flag68=((buffer.get())!=0); continue;
              case 9: out.flag70=((buffer.get())!=0); continue;
              default: buffer.get(); continue;
            }
            break;
          }
        } else if (configIndex[configId] == 6750773842625313555L) {
          while (true) {
            switch(buffer.getShort()) {
              case -1: break;
              case 25: out.flag79=((buffer.get())!=0); continue;
              case 28: out.flag42=((buffer.get())!=0); continue;
              case 30: out.flag43=((buffer.get())!=0); continue;
              case 38: out.flag44=((buffer.get())!=0); continue;
              case 46: out.flag45=((buffer.get())!=0); continue;
              case 64: out.flag77=((buffer.get())!=0); continue;
              case 67: out.flag74=((buffer.get())!=0); continue;
              case 71: out.flag49=((buffer.get())!=0); continue;
              case 72: out.flag50=((buffer.get())!=0); continue;
              case 78: out.flag48=((buffer.get())!=0); continue;
              case 81: out.flag51=((buffer.get())!=0); continue;
              default: buffer.get(); continue;
            }
            break;
          }
        } else if (configIndex[configId] == 7673243548262305634L) {
          while (true) {
            switch(buffer.getShort()) {
              case -1: break;
              case 13: out.flag57x=((buffer.get())!=0); continue;
              case 17: out.flag59x=((buffer.get())!=0); continue;
              case 19: out.flag61x=((buffer.get())!=0); continue;
              case 20: out.flag60x=((buffer.get())!=0); continue;
              case 24: out.flag70x=((buffer.get())!=0); continue;
              case 25: out.flag71x=((buffer.get())!=0); continue;
              case 26: out.flag72x=((buffer.get())!=0); continue;
              case 0: out.flag53x=((buffer.get())!=0); continue;
              case 10: out.flag55x=((buffer.get())!=0); continue;
              case 5: out.flag54x=((buffer.get())!=0); continue;
              case 6: out.flag58x=((buffer.get())!=0); continue;
              case 8: out.flag56x=((buffer.get())!=0); continue;
              default: buffer.get(); continue;
            }
            break;
          }
        } else if (configIndex[configId] == 5755023788225615424L) {
          while (true) {
            switch(buffer.getShort()) {
              case -1: break;
              case 69: out.flag93=((buffer.get())!=0); continue;
              case 71: out.flag94=((buffer.get())!=0); continue;
              case 72: out.flag95=((buffer.get())!=0); continue;
              case 85: out.flag96=((buffer.get())!=0); continue;
              case 57: out.flag55=((buffer.get())!=0); continue;
              case 59: out.flag54=((buffer.get())!=0); continue;
              case 62: out.flag53=((buffer.get())!=0); continue;
              case 63: out.flag56=((buffer.get())!=0); continue;
              case 64: out.flag52=((buffer.get())!=0); continue;
              case 67: out.flag89x=((buffer.get())!=0); continue;
              default: buffer.get(); continue;
            }
            break;
          }
        } else if (configIndex[configId] == -6190910616859713991L) {
          while (true) {
            switch(buffer.getShort()) {
              case -1: break;
              case 0: out.flag100=((buffer.get())!=0); continue;
              case 10: out.flag108=((buffer.get())!=0); continue;
              case 12: out.flag110=((buffer.get())!=0); continue;
              case 13: out.flag109=((buffer.get())!=0); continue;
              case 14: out.flag111=((buffer.get())!=0); continue;
              case 15: out.flag112=((buffer.get())!=0); continue;
              case 1: out.flag101=((buffer.get())!=0); continue;
              case 2: out.flag102=((buffer.get())!=0); continue;
              case 3: out.flag107=((buffer.get())!=0); continue;
              case 5: out.flag104=((buffer.get())!=0); continue;
              case 6: out.flag105=((buffer.get())!=0); continue;
              case 7: out.flag106=((buffer.get())!=0); continue;
              case 9: out.flag103=((buffer.get())!=0); continue;
              default: buffer.get(); continue;
            }
            break;
          }
        } else if (configIndex[configId] == 963434059746326141L) {
          while (true) {
            switch(buffer.getShort()) {
              case -1: break;
              case 5: out.flag117=((buffer.get())!=0); continue;
              default: buffer.get(); continue;
            }
            break;
          }
        } else if (configIndex[configId] == 7371491894232696642L) {
          while (true) {
            switch(buffer.getShort()) {
              case -1: break;
              // Parameter numbers are shorts and need not be small or contiguous; 350, 360 and 380
              // are handled the same way as 9.
              case 350: out.flag82=((buffer.get())!=0); continue;
              case 380: out.flag84x=((buffer.get())!=0); continue;
              case 360: out.flag83=((buffer.get())!=0); continue;
              case 75: out.flag118=((buffer.get())!=0); continue;
              case 9: out.flag81=((buffer.get())!=0); continue;
              default: buffer.get(); continue;
            }
            break;
          }
        } else if (configIndex[configId] == 8252203198974731712L) {
          while (true) {
            switch(buffer.getShort()) {
              case -1: break;
              case 40: out.flag90=((buffer.get())!=0); continue;
              case 41: out.flag91=((buffer.get())!=0); continue;
              case 33: out.flag89=((buffer.get())!=0); continue;
              default: buffer.get(); continue;
            }
            break;
          }
        } else if (configIndex[configId] == -1101197505889111051L) {
          while (true) {
            switch(buffer.getShort()) {
              case -1: break;
              case 0: out.flag92=((buffer.get())!=0); continue;
              default: buffer.get(); continue;
            }
            break;
          }
        } else {
          // A block whose key matches no branch is skipped by consuming each parameter short and
          // its one value byte until the -1 terminator.
          while (buffer.getShort() != -1) { buffer.get(); }
        }
      }

      // Int section: the block layout is the same, but each value is four bytes, so matched and
      // unmatched parameters both consume getInt to stay aligned. Keys from the boolean section
      // recur here, each section carrying only that key's values of its own type.
      while (true) {
        short configId = buffer.getShort();
        if (configId == -1) {
          break;
        }
        if (configIndex[configId] == -210475169871049954L) {
          while (true) {
            switch(buffer.getShort()) {
              case -1: break;
              case 2: out.intValue123=(buffer.getInt()); continue;
              case 3: out.intValue124=(buffer.getInt()); continue;
              default: buffer.getInt(); continue;
            }
            break;
          }
        } else if (configIndex[configId] == 5478524062589969846L) {
          while (true) {
            switch(buffer.getShort()) {
              case -1: break;
              case 5: out.intValue133=(buffer.getInt()); continue;
              case 19: out.intValue134=(buffer.getInt()); continue;
              default: buffer.getInt(); continue;
            }
            break;
          }
        } else if (configIndex[configId] == -7400064695148444366L) {
          while (true) {
            switch(buffer.getShort()) {
              case -1: break;
              case 0: out.intValue142=(buffer.getInt()); continue;
              case 3: out.intValue141=(buffer.getInt()); continue;
              default: buffer.getInt(); continue;
            }
            break;
          }
        } else if (configIndex[configId] == 2502824363035215693L) {
          while (true) {
            switch(buffer.getShort()) {
              case -1: break;
              case 20: out.intValue18=(buffer.getInt()); continue;
              default: buffer.getInt(); continue;
            }
            break;
          }
        } else if (configIndex[configId] == -7420805628932450545L) {
          while (true) {
            switch(buffer.getShort()) {
              case -1: break;
              case 8: out.intValue69=(buffer.getInt()); continue;
              default: buffer.getInt(); continue;
            }
            break;
          }
        } else if (configIndex[configId] == 6750773842625313555L) {
          while (true) {
            switch(buffer.getShort()) {
              case -1: break;
              case 21: out.intValue75=(buffer.getInt()); continue;
              case 94: out.intValue76=(buffer.getInt()); continue;
              default: buffer.getInt(); continue;
            }
            break;
          }
        } else if (configIndex[configId] == 7673243548262305634L) {
          while (true) {
            switch(buffer.getShort()) {
              case -1: break;
              case 23: out.intValue45=(buffer.getInt()); continue;
              default: buffer.getInt(); continue;
            }
            break;
          }
        } else if (configIndex[configId] == 5755023788225615424L) {
          while (true) {
            switch(buffer.getShort()) {
              case -1: break;
              case 68: out.intValue94=(buffer.getInt()); continue;
              case 87: out.intValue99=(buffer.getInt()); continue;
              default: buffer.getInt(); continue;
            }
            break;
          }
        } else if (configIndex[configId] == -6190910616859713991L) {
          while (true) {
            switch(buffer.getShort()) {
              case -1: break;
              case 16: out.intValue113=(buffer.getInt()); continue;
              default: buffer.getInt(); continue;
            }
            break;
          }
        } else if (configIndex[configId] == 823911319156274940L) {
          while (true) {
            switch(buffer.getShort()) {
              case -1: break;
              case 3: out.intValue116=(buffer.getInt()); continue;
              case 2: out.intValue114=(buffer.getInt()); continue;
              case 1: out.intValue115=(buffer.getInt()); continue;
              default: buffer.getInt(); continue;
            }
            break;
          }
        } else if (configIndex[configId] == 8252203198974731712L) {
          while (true) {
            switch(buffer.getShort()) {
              case -1: break;
              case 12: out.intValue87=(buffer.getInt()); continue;
              case 27: out.intValue86=(buffer.getInt()); continue;
              case 7: out.intValue85=(buffer.getInt()); continue;
              default: buffer.getInt(); continue;
            }
            break;
          }
        } else {
          // Skips an unknown key's block by consuming pairs of a short and four value bytes until
          // -1.
          while (buffer.getShort() != -1) { buffer.getInt(); }
        }
      }

      // Long section: values are eight bytes, with the same skipping of unmatched parameters and
      // unknown keys as in the earlier sections.
      while (true) {
        short configId = buffer.getShort();
        if (configId == -1) {
          break;
        }
        if (configIndex[configId] == -2688148380454997863L) {
          while (true) {
            switch(buffer.getShort()) {
              case -1: break;
              case 16: out.longValue80=(buffer.getLong()); continue;
              default: buffer.getLong(); continue;
            }
            break;
          }
        } else if (configIndex[configId] == -210475169871049954L) {
          while (true) {
            switch(buffer.getShort()) {
              case -1: break;
              case 7: out.longValue125=(buffer.getLong()); continue;
              default: buffer.getLong(); continue;
            }
            break;
          }
        } else if (configIndex[configId] == 5478524062589969846L) {
          while (true) {
            switch(buffer.getShort()) {
              case -1: break;
              case 14: out.longValue136=(buffer.getLong()); continue;
              case 16: out.longValue137=(buffer.getLong()); continue;
              case 20: out.longValue139=(buffer.getLong()); continue;
              default: buffer.getLong(); continue;
            }
            break;
          }
        } else if (configIndex[configId] == -7400064695148444366L) {
          while (true) {
            switch(buffer.getShort()) {
              case -1: break;
              case 2: out.longValue1=(buffer.getLong()); continue;
              default: buffer.getLong(); continue;
            }
            break;
          }
        } else if (configIndex[configId] == 2502824363035215693L) {
          while (true) {
            switch(buffer.getShort()) {
              case -1: break;
              case 19: out.longValue17=(buffer.getLong()); continue;
              default: buffer.getLong(); continue;
            }
            break;
          }
        } else if (configIndex[configId] == 6750773842625313555L) {
          while (true) {
            switch(buffer.getShort()) {
              case -1: break;
              case 65: out.longValue78=(buffer.getLong()); continue;
              case 52: out.longValue72=(buffer.getLong()); continue;
              default: buffer.getLong(); continue;
            }
            break;
          }
        } else {
          while (buffer.getShort() != -1) { buffer.getLong(); }
        }
      }

      // Double section: values are eight-byte doubles; doubleValue88 is the only field filled from
      // it, and every other block is skipped.
      while (true) {
        short configId = buffer.getShort();
        if (configId == -1) {
          break;
        }
        if (configIndex[configId] == 8252203198974731712L) {
          while (true) {
            switch(buffer.getShort()) {
              case -1: break;
              case 28: out.doubleValue88=(buffer.getDouble()); continue;
              default: buffer.getDouble(); continue;
            }
            break;
          }
        } else {
          while (buffer.getShort() != -1) { buffer.getDouble(); }
        }
      }

      // Version 1 data ends after the double section, so strings are read only for versions 2 and
      // 3, and version 1 results keep their string defaults.
      if (version >= 2) {
        while (true) {
          short configId = buffer.getShort();
          if (configId == -1) {
            // Returns as soon as the string section's -1 terminator is read; trailing bytes such
            // as the key table are never read by the section loops.
            return out;
          }
          if (configIndex[configId] == 8401887318822129211L) {
            while (true) {
              switch(buffer.getShort()) {
                case -1: break;
                // A string value is an int length followed by that many UTF-8 bytes. Unmatched
                // parameters go through skipString so that the position still moves past their
                // bytes.
                case 1: out.stringValue120=(readString(buffer, utf8Charset)); continue;
                default: skipString(buffer); continue;
              }
              break;
            }
          } else if (configIndex[configId] == 2502824363035215693L) {
            while (true) {
              switch(buffer.getShort()) {
                case -1: break;
                case 12: out.stringValue15=(readString(buffer, utf8Charset)); continue;
                case 11: out.stringValue14=(readString(buffer, utf8Charset)); continue;
                case 7: out.stringValue12=(readString(buffer, utf8Charset)); continue;
                default: skipString(buffer); continue;
              }
              break;
            }
          } else if (configIndex[configId] == 6750773842625313555L) {
            while (true) {
              switch(buffer.getShort()) {
                case -1: break;
                case 53: out.stringValue73=(readString(buffer, utf8Charset)); continue;
                default: skipString(buffer); continue;
              }
              break;
            }
          } else {
            // In the string section, an unknown key's values are skipped by their length prefixes
            // without being decoded.
            while (buffer.getShort() != -1) { skipString(buffer); }
          }
        }
      }
      // Reached only for version 1, since the loop for versions 2 and 3 returns from inside.
      return out;
    } catch (Throwable e) {
      // Catches everything, including the IOException from the version check, and hands it to
      // rethrow unchanged. The throw keyword only tells the compiler that this path ends, because
      // rethrow never returns normally.
      throw rethrow(e);
    }
  }


  /**
   * Builds a new object on each call, giving an explicit value to every field that parseValues can
   * set. Most values are false, 0 or empty, but several are not: flag2 through flag7, flag81,
   * flag82 and flag96 are true, longValue17 is -1 and stringValue73 is non-empty. parseValues
   * relies on this object for every field the buffer does not mention.
   */
  @DoNotInline
  public static FbColdStartExperimentsValues defaultValues() {
    FbColdStartExperimentsValues out = new FbColdStartExperimentsValues();
    out.flag27 = false;
    // A buffer without parameter 16 under this field's key in the long section leaves 10000 in
    // place.
    out.longValue80 = 10000L;
    out.flag119 = false;
    out.stringValue120 = "";
    out.flag121 = false;
    out.flag122 = false;
    out.intValue123 = 0;
    out.intValue124 = 0;
    out.longValue125 = 0L;
    out.flag126 = false;
    out.flag127 = false;
    out.flag128 = false;
    out.flag129 = true;
    out.flag130 = true;
    out.flag131 = false;
    out.flag132 = false;
    out.intValue133 = 0;
    out.intValue134 = 0;
    out.flag135 = false;
    out.longValue136 = 0L;
    out.longValue137 = 0L;
    out.flag138 = false;
    out.longValue139 = 0L;
    out.flag140 = false;
    out.intValue141 = 0;
    out.intValue142 = 0;
    out.longValue1 = 0L;
    out.flag2 = true;
    out.flag3 = true;
    out.flag4 = true;
    out.flag5 = true;
    out.flag6 = true;
    out.flag7 = true;
    out.flag8 = false;
    out.flag9 = false;
    out.flag10 = false;
    out.flag11 = false;
    out.stringValue12 = "";
    out.flag13 = false;
    out.stringValue14 = "";
    out.stringValue15 = "";
    out.flag16 = false;
    out.longValue17 = -1L;
    out.intValue18 = 3;
    out.flag19 = false;
    out.flag20 = false;
    out.flag21 = false;
    out.flag22 = false;
    out.flag23 = false;
    out.flag24 = false;
    out.flag25 = false;
    out.flag26 = false;
    out.flag28 = false;
    out.flag30 = false;
    out.flag29 = false;
    out.flag31 = false;
    out.flag32 = false;
    out.flag33 = false;
    out.flag34 = false;
    out.flag35 = false;
    out.flag36 = false;
    out.flag37 = false;
    out.flag38 = false;
    out.flag64 = false;
    out.flag65 = false;
    out.flag67 = false;
    out.flag68 = false;
    out.intValue69 = 1;
    out.flag70 = false;
    out.flag71 = false;
    out.longValue72 = 0L;
    // The only non-empty string default; it always survives for version 1 data, which has no
    // string section.
    out.stringValue73 = "main_tab_only";
    out.flag74 = false;
    out.intValue75 = 1800000;
    out.intValue76 = 127;
    out.flag77 = false;
    out.longValue78 = 900000L;
    out.flag79 = false;
    out.flag42 = false;
    out.flag43 = false;
    out.flag44 = false;
    out.flag45 = false;
    out.flag49 = false;
    out.flag50 = false;
    out.flag48 = false;
    out.flag51 = false;
    out.flag53x = false;
    out.flag54x = false;
    out.flag55x = false;
    out.flag56x = false;
    out.flag57x = false;
    out.flag58x = false;
    out.flag59x = false;
    out.flag60x = false;
    out.flag61x = false;
    out.intValue45 = 0;
    out.flag70x = false;
    out.flag71x = false;
    out.flag72x = false;
    out.flag55 = false;
    out.flag54 = false;
    out.flag56 = false;
    out.flag52 = false;
    out.flag53 = false;
    out.flag89x = false;
    out.intValue94 = 5;
    out.flag93 = false;
    out.flag94 = false;
    out.flag95 = false;
    out.flag96 = true;
    out.intValue99 = 30;
    out.flag100 = false;
    out.flag101 = false;
    out.flag102 = false;
    out.flag103 = false;
    out.flag104 = false;
    out.flag105 = false;
    out.flag106 = false;
    out.flag107 = false;
    out.flag108 = false;
    out.flag109 = false;
    out.flag110 = false;
    out.flag111 = false;
    out.flag112 = false;
    out.intValue113 = 0;
    out.intValue114 = 10000;
    out.intValue115 = 10000;
    out.intValue116 = 0;
    out.flag117 = false;
    out.flag118 = false;
    out.flag81 = true;
    out.flag82 = true;
    out.flag83 = false;
    out.flag84x = false;
    out.intValue85 = 0;
    out.intValue86 = 15;
    out.intValue87 = 100;
    // Only a value for parameter 28 under its key in the double section can replace this.
    out.doubleValue88 = 1.5;
    out.flag89 = false;
    out.flag90 = false;
    out.flag91 = false;
    out.flag92 = false;
    return out;
  }


  /**
   * Reads an int length and then that many bytes as a string, leaving the position just past them.
   * For a buffer with an accessible array, it decodes directly from the backing array, adding
   * arrayOffset because the buffer's data may begin inside a larger array. It then advances the
   * position by hand, since the String constructor does not move it. Example: position 40 and
   * length 5 decode bytes 40-44 and set position 45.
   */
  @DoNotInline
  private static String readString(ByteBuffer buf, Charset utf8Charset) {
    int length = buf.getInt();
    if (buf.hasArray()) {
      String str = new String(buf.array(),
                              buf.arrayOffset() + buf.position(),
                              length,
                              utf8Charset);
      ((Buffer) buf).position(buf.position() + length);
      return str;
    } else {
      // Direct and read-only buffers report no accessible array, so the bytes are copied out with
      // get, which itself advances the position.
      byte[] stringBytes = new byte[length];
      buf.get(stringBytes);
      return new String(stringBytes, utf8Charset);
    }
  }

  /**
   * Moves past a length-prefixed string without decoding it. A length that would put the position
   * past the limit, or below zero, makes Buffer.position throw IllegalArgumentException, which
   * parseValues passes on.
   */
  @DoNotInline
  private static void skipString(ByteBuffer buf) {
    int length = buf.getInt();
    ((Buffer) buf).position(buf.position() + length);
  }

  /**
   * T is inferred as RuntimeException at the call site, so the unchecked cast lets any Throwable,
   * checked or not, be thrown without being declared. Because of erasure the cast does nothing at
   * runtime, and the same exception object reaches the caller.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    throw (T) t;
  }
}
