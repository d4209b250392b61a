// Stand-in for OkGo's com.lzy.okgo.model.Progress: upload/download progress of a request.
package com.lzy.okgo.model;

public class Progress {

    public long currentSize;
    public long totalSize;
    public float fraction;
}
