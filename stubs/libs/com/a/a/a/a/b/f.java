// Stand-in for the Aliyun OSS Android SDK 1.x exception type (OSSException) under its ProGuard
// name com.a.a.a.a.b.f: an upload failure with the object key and the cause.
package com.a.a.a.a.b;

public class f extends Exception {
    private final String objectKey;

    public f(String objectKey, String message) {
        super(message);
        this.objectKey = objectKey;
    }

    @Override
    public String toString() {
        return "OSSException[" + objectKey + "]: " + getMessage();
    }
}
