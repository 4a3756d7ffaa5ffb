// Stand-in for Play services' Block Store StoreBytesData: the bytes to keep and whether they may go to the cloud backup.
package com.google.android.gms.auth.blockstore;

public final class StoreBytesData {
  private final byte[] bytes;
  private final boolean shouldBackupToCloud;

  private StoreBytesData(byte[] bytes, boolean shouldBackupToCloud) {
    this.bytes = bytes;
    this.shouldBackupToCloud = shouldBackupToCloud;
  }

  public byte[] getBytes() {
    return bytes;
  }

  public static final class Builder {
    private byte[] bytes = new byte[0];
    private boolean shouldBackupToCloud;

    public Builder setBytes(byte[] bytes) {
      this.bytes = bytes;
      return this;
    }

    public Builder setShouldBackupToCloud(boolean shouldBackupToCloud) {
      this.shouldBackupToCloud = shouldBackupToCloud;
      return this;
    }

    public StoreBytesData build() {
      return new StoreBytesData(bytes, shouldBackupToCloud);
    }
  }
}
