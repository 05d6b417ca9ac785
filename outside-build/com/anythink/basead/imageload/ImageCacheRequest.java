/*
 * Stores downloaded image bytes in the resource disk cache under the constructor's key, submits
 * its tasks to the shared executor, and records an ad id and request key for that same key in the
 * entry cache.
 */
package com.anythink.basead.imageload;

import com.anythink.basead.model.ResourceEntry;
import com.anythink.basead.resource.ResourceDiskCache;
import com.anythink.core.common.res.image.BaseImageRequest;
import com.anythink.core.common.thread.executor.Task;
import com.anythink.core.common.thread.executor.TaskExecutor;

import java.io.InputStream;
import java.util.Map;

public final class ImageCacheRequest extends BaseImageRequest {
    private final String TAG = ImageCacheRequest.class.getSimpleName();

    /**
     * @param key 唯一标识
     */
    public ImageCacheRequest(String key) {
        super(key);
    }

    /**
     * @return 请求Header
     */
    @Override
    public final Map<String, String> getHeaders() {
        // Returns null rather than an empty map, so code reading these headers must handle null.
        return null;
    }

    /**
     * 开始请求
     */
    @Override
    public final void onStart() {
    }

    /**
     * 请求结束
     */
    @Override
    public final void onFinish() {

    }

    /**
     * 写入二进制文件
     *
     * @param inputStream 数据流
     */
    @Override
    public final boolean writeStream(InputStream inputStream) {
        ResourceDiskCache.getInstance();
        // The boolean from the disk cache write becomes this request's write result.
        return ResourceDiskCache.saveStream(key, inputStream, 3);
    }

    /**
     * 加入队列
     */
    @Override
    public final void addRequest(Task request) {
        TaskExecutor.getInstance().submit(request, 5);
    }

    /**
     * 更新{@link ResourceEntry}
     */
    @Override
    public final void putEntry(String adId, String requestKey) {
        // The entry is filed under this request's key, not under adId.
        ResourceEntryCache.getInstance().put(key, ResourceEntry.create(adId, requestKey));
    }


}
