// Stand-in host example: loads the mods found by META-INF/mods.toml on the class path as the game does, with their configs and tags.
package standin;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class Host {
    static final Pattern MOD_ID = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"");
    static final Pattern ID = Pattern.compile("\"([a-z0-9_.-]+:[a-z0-9_/.-]+)\"");
    static final Map<String, IForgeRegistry<?>> REGISTRIES = new LinkedHashMap<>();
    static final Map<String, EventBus> BUSES = new LinkedHashMap<>();

    static {
        REGISTRIES.put("block", ForgeRegistries.BLOCKS);
        REGISTRIES.put("item", ForgeRegistries.ITEMS);
        REGISTRIES.put("sound", ForgeRegistries.SOUND_EVENTS);
        REGISTRIES.put("entity_type", ForgeRegistries.ENTITY_TYPES);
    }

    /** Loads the mods on the class path with the game directory given, or the current one, and prints what they registered. */
    public static void main(String[] args) throws Exception {
        load(Path.of(args.length > 0 ? args[0] : "."), ClassLoader.getSystemClassLoader());
        REGISTRIES.forEach((kind, registry) -> registry.getEntries().keySet().forEach(id -> System.out.println(kind + " " + id)));
        for (ModConfig config : ModLoadingContext.get().configs) {
            config.spec().values.forEach((key, value) -> System.out.println("config " + config.getFileName() + " " + key + " = " + value.get()));
        }
    }

    public static void load(Path gameDir, ClassLoader loader) throws Exception {
        Map<String, Path> mods = discover(loader);
        for (Map.Entry<String, Path> mod : mods.entrySet()) {
            Class<?> modClass = modClass(mod.getValue(), mod.getKey(), loader);
            if (modClass == null) continue;
            EventBus bus = new EventBus();
            BUSES.put(mod.getKey(), bus);
            FMLJavaModLoadingContext.activate(bus);
            ModLoadingContext.get().activeModId = mod.getKey();
            modClass.getDeclaredConstructor().newInstance();
        }
        for (IForgeRegistry<?> registry : REGISTRIES.values()) BUSES.values().forEach(bus -> bus.post(new RegisterEvent(registry)));
        loadConfigs(gameDir);
        for (Path root : mods.values()) loadTags(root);
    }

    /** The mods whose mods.toml the loader sees, each with the root it lies in; ModList answers from them. */
    public static Map<String, Path> discover(ClassLoader loader) throws IOException, URISyntaxException {
        Map<String, Path> mods = new LinkedHashMap<>();
        for (URL url : Collections.list(loader.getResources("META-INF/mods.toml"))) {
            URI uri = url.toURI();
            if (uri.getScheme().equals("jar")) {
                try {
                    FileSystems.newFileSystem(uri, Map.of());
                } catch (FileSystemAlreadyExistsException ignored) {
                }
            }
            Path root = Path.of(uri).getParent().getParent();
            Matcher id = MOD_ID.matcher(Files.readString(root.resolve("META-INF/mods.toml")));
            while (id.find()) mods.put(id.group(1), root);
        }
        ModList.get().setLoaded(mods.keySet());
        return mods;
    }

    static Class<?> modClass(Path root, String modId, ClassLoader loader) throws IOException, ClassNotFoundException {
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(path -> path.toString().endsWith(".class")).toList()) {
                // Reading as ISO-8859-1 maps each byte to one char, so the descriptor is found
                // anywhere in the file.
                if (!new String(Files.readAllBytes(file), StandardCharsets.ISO_8859_1).contains("Lnet/minecraftforge/fml/common/Mod;")) continue;
                String name = root.relativize(file).toString().replace('/', '.').replace(".class", "");
                // Loads without initializing, so classes that are not the wanted mod run no static
                // code.
                Mod mod = Class.forName(name, false, loader).getAnnotation(Mod.class);
                if (mod != null && mod.value().equals(modId)) return Class.forName(name, true, loader);
            }
        }
        return null;
    }

    /** Reads each registered config from gameDir/config, writing the defaults first when the file is missing. */
    public static void loadConfigs(Path gameDir) throws IOException {
        for (ModConfig config : ModLoadingContext.get().configs) {
            Path file = gameDir.resolve("config").resolve(config.getFileName());
            if (Files.notExists(file)) {
                StringBuilder defaults = new StringBuilder();
                config.spec().values.forEach((key, value) -> defaults.append("# ").append(value.comment).append('\n').append(key).append(" = ").append(value.defaultValue).append('\n'));
                Files.createDirectories(file.getParent());
                Files.writeString(file, defaults);
            }
            Map<String, String> read = new LinkedHashMap<>();
            // Reads flat key = value lines rather than TOML; any value but true (in any case)
            // becomes false, where Forge restores an invalid value to its default.
            for (String line : Files.readAllLines(file)) {
                String[] pair = line.split("=", 2);
                if (pair.length == 2 && !line.startsWith("#")) read.put(pair[0].trim(), pair[1].trim());
            }
            config.spec().values.forEach((key, value) -> value.set(read.containsKey(key) ? Boolean.parseBoolean(read.get(key)) : value.defaultValue));
            BUSES.get(config.modId()).post(new ModConfigEvent.Loading(config));
        }
    }

    /** Adds the blocks that data/<ns>/tags/blocks/<tag>.json lists to each tag. */
    static void loadTags(Path root) throws IOException {
        for (Path namespace : list(root.resolve("data"))) {
            for (Path file : list(namespace.resolve("tags/blocks"))) {
                String tag = file.getFileName().toString().replace(".json", "");
                TagKey<Block> key = BlockTags.create(new ResourceLocation(namespace.getFileName().toString().replace("/", ""), tag));
                // Any quoted namespaced id counts, so #tag references and the replace flag are
                // ignored, and unknown blocks are dropped, where Minecraft fails the tag.
                Matcher id = ID.matcher(Files.readString(file));
                while (id.find()) {
                    Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(id.group(1)));
                    if (block != null) key.members.add(block);
                }
            }
        }
    }

    static List<Path> list(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> files = Files.list(dir)) {
            return files.toList();
        }
    }
}
