/*
 * Proxy selector whose shared DIRECT instance routes every non-null URI straight through with no
 * proxy.
 */
package net.rallaro;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class DirectProxySelector extends ProxySelector {
    public static final DirectProxySelector DIRECT = new DirectProxySelector();

    @Override
    public final List select(URI uri) {
        // A null URI throws rather than yielding a list.
        if (uri == null) {
            throw new IllegalArgumentException("uri must not be null");
        } else {
            return CollectionsKt.listOf(Proxy.NO_PROXY);
        }
    }

    /**
     * Nothing is recorded on failure, so select keeps returning the direct entry.
     */
    @Override
    public final void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
    }
}
