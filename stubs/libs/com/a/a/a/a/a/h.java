// Stand-in for the Aliyun OSS Android SDK 1.x upload callback (SaveCallback), which reaches the
// older version's MineActivity.AvatarUploadCallback under its ProGuard name com.a.a.a.a.a.h. No
// registry serves that SDK. Only the called members: the progress, success and failure callbacks.
package com.a.a.a.a.a;

public abstract class h {
    public abstract void onProgress(String objectKey, int byteCount, int totalSize);

    public abstract void onSuccess(String objectKey);

    public abstract void onFailure(String objectKey, com.a.a.a.a.b.f exception);
}
