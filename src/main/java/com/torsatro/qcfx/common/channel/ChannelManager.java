/*
 * Process-wide singleton. loadChannel looks the module up and stores it, and getChannel hands back
 * that stored instance; it stays null until loadChannel has run.
 */
package com.torsatro.qcfx.common.channel;

import android.content.Context;

import java.util.Iterator;
import java.util.ServiceLoader;

/**
 * Holds the active channel module: the first {@link Channel} registered for ServiceLoader, or
 * null when no module is present.
 */
public class ChannelManager {

    private static final ChannelManager sInstance = new ChannelManager();

    private Channel mChannel;

    private ChannelManager() {
    }

    /**
     * Channel modules take their context from the Activity each call hands them.
     */
    public static ChannelManager init(Context context) {
        // Returns the same instance as getInstance, and the context is not stored.
        return sInstance;
    }

    public static ChannelManager getInstance() {
        return sInstance;
    }

    public void loadChannel() {
        // ServiceLoader reads the META-INF/services entries named after Channel through that class
        // loader. It creates each module with its no-argument constructor when next() is called.
        Iterator<Channel> channels = ServiceLoader.load(Channel.class, Channel.class.getClassLoader()).iterator();
        // Only the first module found is kept. Each loadChannel call creates a fresh instance that
        // replaces the one held before.
        mChannel = channels.hasNext() ? channels.next() : null;
    }

    public Channel getChannel() {
        return mChannel;
    }
}
