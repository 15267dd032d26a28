/*
 * Checks that DirectProxySelector.DIRECT answers a URI with a direct connection and rejects null,
 * and that app.schema.FieldDescriptor equality depends on both the name and the properties map.
 */
package lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import app.schema.FieldDescriptor;

import java.net.Proxy;
import java.net.URI;
import java.util.Collections;

import net.rallaro.DirectProxySelector;

import org.junit.Test;

public class ProxyAndDescriptorTest {
    @Test
    public void everyUriConnectsDirectly() {
        // The expected answer is a single NO_PROXY entry, which stands for a direct connection.
        assertEquals(Collections.singletonList(Proxy.NO_PROXY), DirectProxySelector.DIRECT.select(URI.create("https://app-api.example/")));
        // A null URI is expected to be rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> DirectProxySelector.DIRECT.select(null));
    }

    @Test
    public void descriptorsMatchOnNameAndProperties() {
        FieldDescriptor plain = FieldDescriptor.withName("id");
        assertEquals(plain, FieldDescriptor.withName("id"));
        // Equal descriptors must also have equal hash codes, so they act as a single key in
        // hash-based maps.
        assertEquals(plain.hashCode(), FieldDescriptor.withName("id").hashCode());
        assertNotEquals(plain, FieldDescriptor.withName("name"));
        // The same name with a one-entry properties map is expected to differ from the plain
        // descriptor.
        assertNotEquals(plain, new FieldDescriptor("id", Collections.singletonMap("tag", 1)));
    }
}
