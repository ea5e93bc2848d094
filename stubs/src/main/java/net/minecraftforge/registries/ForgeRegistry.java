// Stand-in for Forge.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
	private static final Map<ResourceLocation, ForgeRegistry<?>> BY_KEY = new HashMap<>();
	private final Map<ResourceLocation, V> values = new LinkedHashMap<>();
	private final Map<V, ResourceLocation> keys = new IdentityHashMap<>();
	private final ResourceLocation defaultKey;
	public final String name;

	private ForgeRegistry(String name, ResourceLocation defaultKey) {
		this.name = name;
		this.defaultKey = defaultKey;
	}

	@SuppressWarnings("unchecked")
	public static <V> ForgeRegistry<V> of(ResourceKey<? extends Registry<V>> key, String defaultKey) {
		return (ForgeRegistry<V>) BY_KEY.computeIfAbsent(key.m_135782_(), k -> new ForgeRegistry<>(k.m_135815_(), defaultKey == null ? null : new ResourceLocation(defaultKey)));
	}

	/**
	 * A repeated key silently replaces the earlier value here, whereas Forge rejects duplicate
	 * registrations.
	 */
	public void register(ResourceLocation key, V value) {
		values.put(key, value);
		keys.put(value, key);
	}

	public ResourceLocation getKey(V value) {
		return keys.getOrDefault(value, defaultKey);
	}

	public V getValue(ResourceLocation key) {
		V v = values.get(key);
		return v != null || defaultKey == null ? v : values.get(defaultKey);
	}

	public Set<ResourceLocation> getKeys() {
		return values.keySet();
	}
}
