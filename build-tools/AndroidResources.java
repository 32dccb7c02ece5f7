/*
 * Turns the AAR lists into build inputs: unpackAll extracts each archive and merges its jars into
 * a class folder, main feeds the collected resource folders and library packages to aapt, and the
 * paths aapt wrote go into a properties file. Main AARs are unpacked before aapt because its -S
 * and --extra-packages arguments come from them. Test AARs only give classes. unzip serves both
 * AAR and jar extraction.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Build step run by Maven (generate-sources): unpacks each AAR that the dependency plugin listed, copies its classes into
 * target/classes (test-only AARs into target/test-classes), runs Debian's aapt over the app's resources with every AAR's
 * resources as overlays (one R class per library package), and writes Robolectric's test_config.properties.
 * Usage: java AndroidResources.java PROJECT_DIR FRAMEWORK_RES_APK
 */
public class AndroidResources {

    public static void main(String[] args) throws Exception {
        // Made absolute so every path handed to aapt and written to the properties file is
        // absolute whatever the working directory.
        Path base = Paths.get(args[0]).toAbsolutePath();
        String frameworkRes = args[1];
        Path target = base.resolve("target");
        Path manifest = base.resolve("src/main/AndroidManifest.xml");

        List<String> resDirs = new ArrayList<>();
        List<String> packages = new ArrayList<>();
        unpackAll(target.resolve("aars-main.txt"), target.resolve("aars"), target.resolve("classes"), resDirs, packages);
        // Null lists make unpackAll stop after copying classes, so test AARs add no resources or
        // packages.
        unpackAll(target.resolve("aars-test.txt"), target.resolve("aars-test"), target.resolve("test-classes"), null, null);

        Path rDir = target.resolve("generated-sources/r");
        Files.createDirectories(rDir);
        Path apk = target.resolve("resources.ap_");
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", manifest.toString(), "-I", frameworkRes, "-S", base.resolve("src/main/res").toString()));
        for (String res : resDirs) {
            cmd.add("-S");
            cmd.add(res);
        }
        // aapt writes one extra R class per name in this colon-joined list; the flag is left out
        // when the list is empty.
        if (!packages.isEmpty()) {
            cmd.add("--extra-packages");
            cmd.add(String.join(":", packages));
        }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) {
            cmd.add("-A");
            cmd.add(assets.toString());
        }
        cmd.addAll(List.of("-J", rDir.toString(), "-F", apk.toString()));
        // aapt's output goes to the build log; a non-zero exit throws before the properties file
        // is written.
        Process aapt = new ProcessBuilder(cmd).inheritIO().start();
        if (aapt.waitFor() != 0) {
            throw new IllegalStateException("aapt failed");
        }

        // Written under test-classes so the file is on the test classpath at this resource path.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        StringBuilder props = new StringBuilder()
                .append("android_resource_apk=").append(apk).append('\n')
                .append("android_merged_manifest=").append(manifest).append('\n')
                .append("android_custom_package=dorlelor.app.com.yesmadamservices\n");
        // Listed only when the folder exists, matching the -A argument above.
        if (Files.isDirectory(assets)) {
            props.append("android_merged_assets=").append(assets).append('\n');
        }
        Files.writeString(config, props.toString());
    }

    /** Unpacks every AAR named in the list file into its own folder and copies its jars' entries into classesDir. */
    private static void unpackAll(Path listFile, Path aarsDir, Path classesDir, List<String> resDirs, List<String> packages)
            throws IOException {
        // A missing or blank list means no AARs, and classesDir is not even created.
        if (!Files.exists(listFile)) {
            return;
        }
        String list = Files.readString(listFile).trim();
        if (list.isEmpty()) {
            return;
        }
        Files.createDirectories(classesDir);
        // Entries are split on the platform path separator: on Unix "/m/a.aar:/m/b.aar" gives two
        // AARs.
        for (String aar : list.split(File.pathSeparator)) {
            // Only a trailing ".aar" is stripped: "/m/core-1.0.aar" unpacks into aarsDir/core-1.0.
            String name = Paths.get(aar).getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = aarsDir.resolve(name);
            unzip(Paths.get(aar), dir);
            List<Path> jars = new ArrayList<>();
            if (Files.exists(dir.resolve("classes.jar"))) {
                jars.add(dir.resolve("classes.jar"));
            }
            Path libs = dir.resolve("libs");
            if (Files.isDirectory(libs)) {
                try (DirectoryStream<Path> stream = Files.newDirectoryStream(libs, "*.jar")) {
                    stream.forEach(jars::add);
                }
            }
            // All jars extract into the shared classesDir, so an entry with the same name from a
            // later jar overwrites the earlier one.
            for (Path jar : jars) {
                unzip(jar, classesDir);
            }
            if (resDirs == null) {
                continue;
            }
            Path res = dir.resolve("res");
            // A res folder whose tree holds no regular file is skipped.
            boolean hasRes = Files.isDirectory(res) && hasFiles(res);
            if (hasRes) {
                resDirs.add(res.toString());
            }
            // Because && binds tighter than ||, the package is recorded when the AAR has resources
            // or a non-empty R.txt. Reading AndroidManifest.xml throws if the AAR has none.
            if (hasRes || Files.exists(dir.resolve("R.txt")) && Files.size(dir.resolve("R.txt")) > 0) {
                Matcher m = Pattern.compile("package=\"([^\"]+)\"")
                        .matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
                // Takes the first package attribute; a package seen before is not added again.
                if (m.find() && !packages.contains(m.group(1))) {
                    packages.add(m.group(1));
                }
            }
        }
    }

    private static boolean hasFiles(Path dir) throws IOException {
        try (var walk = Files.walk(dir)) {
            // anyMatch stops at the first regular file; the walk stream is closed by
            // try-with-resources.
            return walk.anyMatch(Files::isRegularFile);
        }
    }

    private static void unzip(Path zip, Path into) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // After normalizing, an entry such as "../x" lands outside into and is skipped by
                // the startsWith test.
                Path out = into.resolve(e.getName()).normalize();
                // Also skips signature files, which are entries under META-INF/ that end in .SF.
                if (!out.startsWith(into) || e.getName().startsWith("META-INF/") && e.getName().endsWith(".SF")) {
                    continue;
                }
                if (e.isDirectory()) {
                    Files.createDirectories(out);
                } else {
                    // Parents are created here because archives may omit directory entries.
                    Files.createDirectories(out.getParent());
                    // Copies the current entry up to its end; REPLACE_EXISTING lets reruns and
                    // overlapping jars overwrite files.
                    Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }
}
