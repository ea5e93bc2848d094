// Stand-in for Minecraft.
package net.minecraft.tags;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.ModLoader;

public class TagKey<T> {
	private final ResourceKey<? extends Registry<T>> registry;
	private final ResourceLocation location;
	private static final Map<String, Set<ResourceLocation>> CACHE = new HashMap<>();

	private TagKey(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
		this.registry = registry;
		this.location = location;
	}

	public static <T> TagKey<T> m_203882_(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
		return new TagKey<>(registry, location);
	}

	/**
	 * Values come from the values arrays of all JSON files at this path on the class path, cached
	 * per path, rather than from Minecraft's data-pack loading; nested tag references are not
	 * resolved.
	 */
	public boolean contains(ResourceLocation id) {
		String file = "data/" + location.m_135827_() + "/tags/" + registry.m_135782_().m_135815_() + "s/" + location.m_135815_() + ".json";
		Set<ResourceLocation> values = CACHE.get(file);
		if (values == null) {
			CACHE.put(file, values = new HashSet<>());
			try {
				for (URL url : Collections.list(ModLoader.classLoader().getResources(file)))
					try (InputStreamReader r = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
						for (JsonElement e : JsonParser.parseReader(r).getAsJsonObject().getAsJsonArray("values"))
							values.add(new ResourceLocation(e.getAsString()));
					}
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return values.contains(id);
	}
}
