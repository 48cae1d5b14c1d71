// Stands in for the app's REST server (the API behind restService/ApiInterface.kt) for local runs
// and tests: the shape of seed.json (field names are the JSON keys) and its loading.
package stubserver;

import com.google.gson.Gson;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;

final class Seed {
    String testKey, planImage;
    Explore explore;
    List<User> users = new ArrayList<>();
    List<Category> categories = new ArrayList<>();
    List<ColorEntry> colors = new ArrayList<>();
    List<Tag> tags = new ArrayList<>();
    List<Wallpaper> wallpapers = new ArrayList<>();
    List<List<Plan>> plans = new ArrayList<>();
    List<AppText> appTexts = new ArrayList<>();

    static final class Explore { String _id, title; }

    /** Also the live user record: signups and updates change these fields. */
    static final class User {
        String _id, username, email, password, phone, avatar, gender, age_group, signupThrough, createdAt, updatedAt;
    }

    static final class Category {
        String _id, code, img, key, name;
        Boolean isPremium, showOnHomeScreen, status;
    }

    static final class ColorEntry { String _id, code, name, type; }

    static final class Tag {
        String _id, code, key, name;
        Boolean status;
    }

    static final class Wallpaper {
        String _id, name, key, code, img, position, createdAt;
        Double randomValue;
        Boolean status, isPremium, home, onboarding; // home = featured, onboarding = explore list
        List<String> categoryIds, colorIds, tagIds, likedBy; // likedBy: seeded user _ids
    }

    static final class Plan { String _id, amount, code, duration, duration_type, name; }

    static final class AppText { String type, data; }

    /** stubs/server/seed.json under the working directory, else the classpath resource /seed.json. */
    static Seed loadDefault() {
        Path file = Path.of("stubs", "server", "seed.json");
        if (Files.isRegularFile(file)) return load(file);
        try (InputStream in = Seed.class.getResourceAsStream("/seed.json")) {
            if (in == null) throw new IllegalStateException("seed.json not found at " + file.toAbsolutePath() + " nor on the classpath");
            return parse(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static Seed load(Path file) {
        try {
            return parse(Files.readString(file, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException("cannot read seed " + file, e);
        }
    }

    private static Seed parse(String json) {
        Seed seed = new Gson().fromJson(json, Seed.class);
        if (seed == null || seed.testKey == null || seed.explore == null) {
            throw new IllegalStateException("seed: testKey and explore are required");
        }
        seed.check();
        return seed;
    }

    /** Fails early on dangling references so a broken seed is not discovered through odd answers. */
    private void check() {
        Set<String> userIds = ids(users.stream().map(u -> u._id).toList(), "user");
        Set<String> catIds = ids(categories.stream().map(c -> c._id).toList(), "category");
        Set<String> colorIds = ids(colors.stream().map(c -> c._id).toList(), "color");
        Set<String> tagIds = ids(tags.stream().map(t -> t._id).toList(), "tag");
        ids(wallpapers.stream().map(w -> w._id).toList(), "wallpaper");
        ids(plans.stream().flatMap(List::stream).map(p -> p._id).toList(), "plan");
        for (Wallpaper w : wallpapers) {
            w.categoryIds = need(catIds, w.categoryIds, "category", w._id);
            w.colorIds = need(colorIds, w.colorIds, "color", w._id);
            w.tagIds = need(tagIds, w.tagIds, "tag", w._id);
            w.likedBy = need(userIds, w.likedBy, "user", w._id);
            if (w.createdAt == null) throw new IllegalStateException("seed: wallpaper " + w._id + " has no createdAt");
        }
    }

    private static Set<String> ids(List<String> ids, String what) {
        Set<String> set = new HashSet<>();
        for (String id : ids) {
            if (id == null || !set.add(id)) throw new IllegalStateException("seed: missing or duplicate " + what + " _id " + id);
        }
        return set;
    }

    private static List<String> need(Set<String> known, List<String> refs, String what, String owner) {
        if (refs == null) return new ArrayList<>();
        for (String ref : refs) {
            if (!known.contains(ref)) throw new IllegalStateException("seed: wallpaper " + owner + " names unknown " + what + " " + ref);
        }
        return refs;
    }
}
