// Stand-in for Forge: finds and loads the mod the way FML does.
package net.minecraftforge.fml;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;

import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.server.Bootstrap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;

public class ModLoader {
	/**
	 * Mod ids are pulled from [[mods]] sections with this regex; FML parses the TOML itself.
	 */
	private static final Pattern MOD_ID = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"");
	private static List<List<String>> roots;
	public static final List<String> modIds = new ArrayList<>();
	public static EntityRenderDispatcher renderers;

	public static ClassLoader classLoader() {
		ClassLoader cl = Thread.currentThread().getContextClassLoader();
		return cl != null ? cl : ModLoader.class.getClassLoader();
	}

	private static List<List<String>> roots() {
		if (roots == null) {
			roots = new ArrayList<>();
			try {
				for (URL url : Collections.list(classLoader().getResources("META-INF/mods.toml"))) {
					try (InputStream in = url.openStream()) {
						for (String section : new String(in.readAllBytes(), StandardCharsets.UTF_8).split("\\[\\["))
							for (Matcher m = MOD_ID.matcher(section); section.startsWith("mods]]") && m.find();)
								modIds.add(m.group(1));
					}
					String u = url.toString();
					if (u.startsWith("jar:")) {
						try (JarFile jar = new JarFile(new File(new URL(u.substring(4, u.indexOf("!/"))).toURI()))) {
							roots.add(jar.stream().map(ZipEntry::getName).toList());
						}
					} else {
						Path root = Path.of(url.toURI()).getParent().getParent();
						try (Stream<Path> walk = Files.walk(root)) {
							roots.add(walk.map(p -> root.relativize(p).toString().replace(File.separatorChar, '/')).toList());
						}
					}
				}
			} catch (IOException | java.net.URISyntaxException e) {
				throw new RuntimeException(e);
			}
		}
		return roots;
	}

	public static Set<String> namespaces() {
		Set<String> result = new LinkedHashSet<>(List.of("minecraft"));
		for (List<String> entries : roots())
			for (String e : entries)
				if (e.startsWith("assets/") && e.indexOf('/', 7) > 7)
					result.add(e.substring(7, e.indexOf('/', 7)));
		return result;
	}

	public static synchronized void load() throws ReflectiveOperationException {
		if (renderers != null)
			return;
		Bootstrap.m_135870_();
		List<Class<?>> classes = new ArrayList<>();
		for (List<String> entries : roots())
			for (String e : entries)
				if (e.endsWith(".class") && !e.startsWith("net/minecraft/") && !e.startsWith("net/minecraftforge/") && !e.startsWith("com/mojang/"))
					classes.add(Class.forName(e.substring(0, e.length() - 6).replace('/', '.'), false, classLoader()));
		IEventBus modBus = new EventBus();
		FMLJavaModLoadingContext.modBus = modBus;
		for (Class<?> c : classes)
			if (c.isAnnotationPresent(Mod.class))
				c.getConstructor().newInstance();
		for (Class<?> c : classes) {
			Mod.EventBusSubscriber s = c.getAnnotation(Mod.EventBusSubscriber.class);
			// Only subscribers whose value includes CLIENT are registered, so this always behaves
			// as a physical client.
			if (s != null && Arrays.asList(s.value()).contains(Dist.CLIENT))
				(s.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
		}
		// Every deferred register is filled here in one pass, instead of from Forge's per-registry
		// RegisterEvent.
		DeferredRegister.registerAll();
		post(modBus, new FMLCommonSetupEvent());
		modBus.post(new EntityAttributeCreationEvent());
		EntityRenderDispatcher dispatcher = new EntityRenderDispatcher();
		dispatcher.load(modBus);
		post(modBus, new FMLClientSetupEvent());
		renderers = dispatcher;
	}

	private static void post(IEventBus bus, ParallelDispatchEvent event) {
		bus.post(event);
		event.work.forEach(Runnable::run);
	}
}
