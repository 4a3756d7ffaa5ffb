package com.facebook.analytics.memory;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.os.Build;
import android.system.Os;

import com.facebook.annotations.DoNotOptimize;

import java.io.FileDescriptor;

import libcore.io.ErrnoException;
import libcore.io.Libcore;
import libcore.io.OsConstants;

/**
 * Tells how much address space is available, specifically by figuring out how much contiguous
 * address space a process can mmap().
 */
public final class AddressSpace {
  // Feature flag to turn this functionality on or off.
  private static boolean enabled = true;

  private AddressSpace() {}

  /**
   * Computes the largest mmap'able region in address space and returns its KiB size.
   *
   * @return Integer KiB size of address space, or -1 if it cannot be determined.
   */
  @SuppressLint("CatchGeneralException")
  public static int computeAddressSpaceSize() {
    // SDK 18 and below are never probed and always report -1.
    if (!enabled || Build.VERSION.SDK_INT <= 18) {
      // Disabled or unsupported platform.
      return -1;
    }
    FileDescriptor zero;
    // API 21+ goes through android.system.Os. Older releases call libcore directly, and a missing
    // class or method there clears the static flag, so every later call returns -1 straight away.
    if (Build.VERSION.SDK_INT >= 21) {
      zero = Api21Utils.openDescriptor("/dev/zero");
    } else {
      try {
        zero = Libcore.os.open("/dev/zero", OsConstants.O_RDWR, 0);
      } catch (Exception e) {
        // An unopened descriptor fails the valid() check below, which turns it into -1.
        zero = new FileDescriptor();
      } catch (NoClassDefFoundError | NoSuchMethodError e) {
        zero = new FileDescriptor();
        enabled = false;
      }
    }
    if (zero == null || !zero.valid()) {
      // Unknown error
      return -1;
    }
    // The finally block closes the descriptor on every exit, including the early -1 when a probe
    // fails.
    try {
      // Binary search for the largest power of two size that can still be mapped.
      int firstBadBit = MAPS_MAX_BIT;
      int firstGoodBit = MAPS_MIN_BIT;
      // Invariant: 2^firstGoodBit counts as mappable and 2^firstBadBit does not. The loop stops
      // once they are adjacent. If 2^30 fits but 2^31 does not, the result is 1 << 20 = 1048576
      // KiB.
      while (firstGoodBit + 1 < firstBadBit) {
        int bit = (firstBadBit + firstGoodBit)/2;
        boolean mappable;
        try {
          // bit reaches 31, so the shift must be on a long; an int 1 << 31 would be negative.
          mappable = probeMapping(zero, 1L << bit);
        } catch (IllegalStateException e) {
          // The probe gave no usable answer.
          return -1;
        }
        if (!mappable) {
          firstBadBit = bit;
        } else {
          firstGoodBit = bit;
        }
      }

      // 2^firstGoodBit bytes expressed in KiB.
      return 1 << (firstGoodBit - 10);
    } finally {
      if (Build.VERSION.SDK_INT >= 21) {
        Api21Utils.closeDescriptor(zero);
      } else {
        try {
          Libcore.os.close(zero);
        } catch (Exception e) {
          // Ignored.
        } catch (NoClassDefFoundError | NoSuchMethodError e) {
          enabled = false;
        }
      }
    }
  }

  /*
   * The mapping is requested without a mapping type, so it is never expected to succeed: EINVAL
   * means the size fit into the address space, ENOMEM means it did not.
   */
  private static boolean probeMapping(FileDescriptor zero, long size) {
    if (Build.VERSION.SDK_INT >= 21) {
      return Api21Utils.canMap(zero, size);
    }

    // After the flag is cleared, sizes read as unmappable.
    if (!enabled) {
      return false;
    }

    try {
      long map = Libcore.os.mmap(
          0,
          size,
          OsConstants.PROT_READ | OsConstants.PROT_WRITE,
          0,
          zero,
          0);
      // If the mapping does succeed, it is released, and the method still throws below.
      Libcore.os.munmap(map, size);
    } catch (Exception e) {
      if (e instanceof ErrnoException) {
        ErrnoException en = (ErrnoException) e;
        if (en.errno == OsConstants.EINVAL) return true;
        if (en.errno == OsConstants.ENOMEM) return false;
      }
    } catch (NoClassDefFoundError | NoSuchMethodError e) {
      enabled = false;
    }

    // Any other outcome is unexpected.
    throw new IllegalStateException();
  }

  /**
   * Bit 12 is assumed mappable and bit 32 unmappable; neither is ever probed.
   */
  private static final int MAPS_MIN_BIT = 12;
  private static final int MAPS_MAX_BIT = 32;

  /**
   * Called only when SDK_INT is 21 or higher, where android.system.Os exists.
   */
  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  @DoNotOptimize
  static final class Api21Utils {
    private Api21Utils() {
    }

    static boolean canMap(FileDescriptor zero, long size) {
      long map;
      try {
        map = Os.mmap(
          0,
          size,
          android.system.OsConstants.PROT_READ | android.system.OsConstants.PROT_WRITE,
          0,
          zero,
          0);
        Os.munmap(map, size);
      } catch (android.system.ErrnoException e) {
        if (e.errno == android.system.OsConstants.EINVAL) {
          return true;
        }

        if (e.errno == android.system.OsConstants.ENOMEM) {
          return false;
        }
      }

      // Any other outcome is unexpected.
      throw new IllegalStateException();
    }

    /**
     * Returns an invalid descriptor instead of throwing; the caller checks valid().
     */
    static FileDescriptor openDescriptor(final String path) {
      FileDescriptor fd;
      try {
        fd = Os.open(path, android.system.OsConstants.O_RDWR, 0);
      } catch (android.system.ErrnoException e) {
        // Unknown error; indicate it's not valid
        fd = new FileDescriptor();
      }
      return fd;
    }

    static void closeDescriptor(FileDescriptor zero) {
      // Skips descriptors that openDescriptor never opened.
      if (!zero.valid()) {
        // Nothing to close.
        return;
      }
      try {
        Os.close(zero);
      } catch (android.system.ErrnoException ee) {
        // Ignored.
      }
    }
  }
}
