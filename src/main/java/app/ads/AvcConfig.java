/*
 * Parses an H.264 decoder configuration record into three things: its parameter-set NAL units, the
 * length-prefix size used for sample NAL units, and a pixel aspect ratio. parse reads the header
 * and gathers every sequence and picture parameter set through readNalUnit. It then walks the
 * first sequence parameter set only to reach its VUI aspect ratio fields. An index overrun while
 * reading becomes ParseFailureException.
 */
package app.ads;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class AvcConfig {
   public final float pixelAspectRatio;
   public final List<byte[]> codecSpecificData;
   public final int nalUnitLengthSize;

   /**
    * Reads a two-byte length, moves the reader past the unit, and returns NalUnitPrefix.START_CODE
    * followed by the unit's bytes, so a 20-byte unit yields 24 bytes.
    */
   public static byte[] readNalUnit(ParsableBytes data) {
      int length = data.readUnsignedShort();
      int offset = data.getPosition();
      data.skipBytes(length);
      byte[] source = data.data;
      byte[] unit = new byte[length + 4];
      System.arraycopy(NalUnitPrefix.START_CODE, 0, unit, 0, 4);
      System.arraycopy(source, offset, unit, 4, length);
      return unit;
   }

   public AvcConfig(List<byte[]> codecSpecificData, int nalUnitLengthSize, float pixelAspectRatio) {
      this.codecSpecificData = codecSpecificData;
      this.nalUnitLengthSize = nalUnitLengthSize;
      this.pixelAspectRatio = pixelAspectRatio;
   }

   public static AvcConfig parse(ParsableBytes data) throws ParseFailureException {
      try {
         // Skips the four header bytes that come before the length-size field.
         data.skipBytes(4);
         // The low two bits hold the prefix size minus one, so 0xFF gives 4; a size of 3 is thrown
         // as IllegalStateException without being wrapped.
         int lengthSize = (data.readUnsignedByte() & 3) + 1;
         if (lengthSize == 3) {
            throw new IllegalStateException();
         } else {
            ArrayList<byte[]> units = new ArrayList<>();
            // Only the low five bits count sequence parameter sets, while the picture parameter
            // set count below uses the whole byte.
            int spsCount = data.readUnsignedByte() & 31;

            for (int index = 0; index < spsCount; ++index) {
               units.add(readNalUnit(data));
            }

            int ppsCount = data.readUnsignedByte();

            for (int index = 0; index < ppsCount; ++index) {
               units.add(readNalUnit(data));
            }

            float aspectRatio = 1.0F;
            if (spsCount > 0) {
               // Walks the first sequence parameter set up to the aspect ratio fields.
               byte[] sps = units.get(0);
               NalBitReader bits = new NalBitReader(sps, lengthSize, sps.length, 3);
               bits.skipBits(8);
               int profile = bits.readBits(8);
               bits.skipBits(16);
               bits.readUnsignedExpGolomb();
               // These profiles carry chroma format, bit depths and optional scaling lists, which
               // must be consumed before the later fields.
               if (profile == 100 || profile == 110 || profile == 122 || profile == 244 || profile == 44 || profile == 83 || profile == 86 || profile == 118 || profile == 128 || profile == 138) {
                  int chromaFormat = bits.readUnsignedExpGolomb();
                  if (chromaFormat == 3) {
                     bits.readBit();
                  }

                  bits.readUnsignedExpGolomb();
                  bits.readUnsignedExpGolomb();
                  bits.skipBits(1);
                  if (bits.readBit()) {
                     int listCount = chromaFormat != 3 ? 8 : 12;

                     for (int listIndex = 0; listIndex < listCount; ++listIndex) {
                        if (bits.readBit()) {
                           int listSize = listIndex < 6 ? 16 : 64;
                           int nextScale = 8;
                           int lastScale = 8;

                           for (int entry = 0; entry < listSize; ++entry) {
                              if (nextScale != 0) {
                                 // With lastScale 8 and a delta of -8, (-8 + 8 + 256) % 256 is 0,
                                 // and no further deltas are read for that list.
                                 nextScale = (bits.readSignedExpGolomb() + lastScale + 256) % 256;
                              }

                              if (nextScale != 0) {
                                 lastScale = nextScale;
                              }
                           }
                        }
                     }
                  }
               }

               bits.readUnsignedExpGolomb();
               int orderType = bits.readUnsignedExpGolomb();
               // Picture order count type 0 adds one field; type 1 adds a flag, two signed values
               // and a cycle of offsets; other types add none.
               if (orderType == 0) {
                  bits.readUnsignedExpGolomb();
               } else if (orderType == 1) {
                  bits.readBit();
                  bits.readSignedExpGolomb();
                  bits.readSignedExpGolomb();
                  long cycleLength = (long)bits.readUnsignedExpGolomb();

                  for (int entry = 0; (long)entry < cycleLength; ++entry) {
                     bits.readUnsignedExpGolomb();
                  }
               }

               bits.readUnsignedExpGolomb();
               bits.skipBits(1);
               bits.readUnsignedExpGolomb();
               bits.readUnsignedExpGolomb();
               // When the frames-only flag is clear, one more flag follows and is skipped.
               if (!bits.readBit()) {
                  bits.skipBits(1);
               }

               bits.skipBits(1);
               if (bits.readBit()) {
                  bits.readUnsignedExpGolomb();
                  bits.readUnsignedExpGolomb();
                  bits.readUnsignedExpGolomb();
                  bits.readUnsignedExpGolomb();
               }

               // Both the VUI presence flag and the aspect ratio presence flag must be set;
               // otherwise the ratio stays 1.0.
               if (bits.readBit() && bits.readBit()) {
                  int aspectRatioIdc = bits.readBits(8);
                  // 255 means explicit width and height, so 4 and 3 give about 1.33; a zero in
                  // either keeps 1.0.
                  if (aspectRatioIdc == 255) {
                     int width = bits.readBits(16);
                     int height = bits.readBits(16);
                     if (width != 0 && height != 0) {
                        aspectRatio = (float)width / height;
                     }
                  } else if (aspectRatioIdc < 17) {
                     aspectRatio = AspectRatioTable.VALUES[aspectRatioIdc];
                  } else {
                     StringBuilder message = new StringBuilder(46);
                     message.append("Unexpected aspect_ratio_idc value: ");
                     message.append(aspectRatioIdc);
                     Log.w("NalUnitUtil", message.toString());
                  }
               }
            }

            return new AvcConfig(units, lengthSize, aspectRatio);
         }
      } catch (ArrayIndexOutOfBoundsException e) {
         throw new ParseFailureException("Error parsing AVC config", e);
      }
   }
}
