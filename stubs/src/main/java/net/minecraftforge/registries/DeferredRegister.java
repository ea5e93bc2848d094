// Stand-in for Forge.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
	private static final List<String> ORDER = List.of("sound_event", "mob_effect", "item", "entity_type", "menu", "creative_mode_tab");
	private static final List<DeferredRegister<?>> ON_BUS = new ArrayList<>();
	private final ForgeRegistry<T> registry;
	private final String modid;
	private final Map<RegistryObject<T>, Supplier<? extends T>> entries = new LinkedHashMap<>();

	private DeferredRegister(ForgeRegistry<T> registry, String modid) {
		this.registry = registry;
		this.modid = modid;
	}

	public static <T> DeferredRegister<T> create(IForgeRegistry<T> registry, String modid) {
		return new DeferredRegister<>((ForgeRegistry<T>) registry, modid);
	}

	public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> key, String modid) {
		return new DeferredRegister<>(ForgeRegistry.of(key, null), modid);
	}

	@SuppressWarnings("unchecked")
	public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
		RegistryObject<I> obj = new RegistryObject<>(new ResourceLocation(modid, name));
		entries.put((RegistryObject<T>) obj, supplier);
		return obj;
	}

	/**
	 * The bus is ignored; entries wait for registerAll instead of a RegisterEvent listener as in
	 * Forge.
	 */
	public void register(IEventBus bus) {
		ON_BUS.add(this);
	}

	public static void registerAll() {
		// Registries not in ORDER sort last, since -1 masked with Integer.MAX_VALUE gives
		// Integer.MAX_VALUE.
		ON_BUS.sort(Comparator.comparingInt(d -> ORDER.indexOf(d.registry.name) & Integer.MAX_VALUE));
		for (DeferredRegister<?> d : ON_BUS)
			d.addEntries();
	}

	private void addEntries() {
		entries.forEach((obj, supplier) -> {
			obj.value = supplier.get();
			registry.register(obj.getId(), obj.value);
		});
	}
}
