package unnamed;

import android.os.Bundle;

/**
 * 将外部事件转发给已注册的监听器
 */
public final class EventBridge extends EventListenerStub {
    public final EventListener delegate;

    public EventBridge(EventListener delegate) {
        this.delegate = delegate;
    }

    // 唯一的 id
    @Override
    public final int id() {
        return System.identityHashCode(delegate);
    }

    /**
     * @param origin 事件源
     * @param name 事件名
     * @param bundle 事件内容
     * @param timestamp 事件时间戳;
     */
    @Override
    public final void onEvent(String origin, String name, Bundle bundle, long timestamp) {
        delegate.onEvent(origin, name, bundle, timestamp);
    }
}
