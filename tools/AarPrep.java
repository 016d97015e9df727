/*
 * Parses key=value arguments into opt, removes the previous run's outputs, unpacks each AAR's
 * resources into its own numbered folder and pours its jars into one shared classes tree, then
 * runs aapt and writes the Robolectric config. The static fields are state shared by unpackAar and
 * extractJar: written spots files already written to the same output dir, duplicates counts the
 * class files among them, and extracted lists every extracted file so the next run can delete it.
 * Any required key missing from the arguments stops the run through path.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;
import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Android resource step for a plain Maven build (run as `java AarPrep.java key=value ...`, JDK 11+).
 *
 *  1. every main AAR (list from dependency:build-classpath): res/, assets/, AndroidManifest.xml
 *     -> unpack/<n>-<name>/ ; classes.jar + libs/*.jar -> the main classes dir (javac + surefire see them)
 *  2. every test-scope AAR (e.g. androidx.test:monitor from Robolectric): classes -> test classes dir
 *  3. aapt package -m: app res first, then each AAR's res as overlay, --extra-packages = AAR packages
 *  4. com/android/tools/test_config.properties for Robolectric (binary resources mode)
 */
public class AarPrep {
  static Map<String, String> opt = new HashMap<>();
  static Set<String> written = new HashSet<>();
  static int duplicates;
  static List<String> extracted = new ArrayList<>();

  public static void main(String[] args) throws Exception {
    // An argument without '=' throws StringIndexOutOfBoundsException; for a repeated key the last
    // value wins.
    for (String a : args) { int i = a.indexOf('='); opt.put(a.substring(0, i), a.substring(i + 1)); }
    Path unpack = path("unpack"), classes = path("classes"), testClasses = path("testClasses");
    Path gen = path("gen"), apk = path("apk"), assets = path("mergedAssets");
    Path manifest = path("manifest");

    // forget classes extracted by the previous run (a removed dependency must not linger)
    Path extractedList = unpack.resolveSibling(unpack.getFileName() + "-extracted.lst");
    // Extracted classes are deleted file by file instead of wiping the classes dirs, which the
    // build also writes into.
    if (Files.exists(extractedList))
      for (String f : Files.readAllLines(extractedList)) if (!f.isBlank()) Files.deleteIfExists(Paths.get(f));
    // unpack, mergedAssets and gen are rebuilt from scratch; apk and testConfig are simply
    // overwritten.
    deleteTree(unpack); deleteTree(assets); deleteTree(gen);
    Files.createDirectories(unpack); Files.createDirectories(assets); Files.createDirectories(gen);
    // App assets go in first, so an AAR asset with the same relative path replaces the app's copy.
    copyTree(path("assets"), assets);

    List<String> resArgs = new ArrayList<>();
    Set<String> packages = new LinkedHashSet<>();
    int n = 0;
    for (Path aar : list("aars")) {
      // The two-digit counter keeps folder names unique and in AAR order; for example, the third
      // AAR, foo.aar, unpacks to 02-foo.
      Path dir = unpack.resolve(String.format("%02d-%s", n++, aar.getFileName().toString().replaceFirst("\\.aar$", "")));
      unpackAar(aar, dir, classes);
      String pkg = packageOf(dir.resolve("AndroidManifest.xml"));
      // An AAR with no package attribute is left out of --extra-packages; one with no
      // AndroidManifest.xml makes the parse throw.
      if (!pkg.isEmpty()) packages.add(pkg);
      Path res = dir.resolve("res");
      if (Files.isDirectory(res)) { resArgs.add("-S"); resArgs.add(res.toString()); }
      copyTree(dir.resolve("assets"), assets);
    }
    for (Path aar : list("testAars")) {
      Path dir = unpack.resolve("test-" + aar.getFileName().toString().replaceFirst("\\.aar$", ""));
      unpackAar(aar, dir, testClasses);
      if (Files.isDirectory(dir.resolve("res"))) System.out.println("[aar] NOTE: test AAR resources ignored: " + aar);
    }
    // The list is written before aapt runs, so a failed aapt run still leaves it for the next
    // cleanup.
    Files.write(extractedList, extracted);
    String appPackage = packageOf(manifest);
    // aapt already generates R for the app package from -M, so it is not passed again as an extra
    // package.
    packages.remove(appPackage);
    System.out.println("[aar] " + n + " AARs, packages: " + packages);
    if (duplicates > 0) System.out.println("[aar] WARNING: " + duplicates + " classes present in more than one AAR");

    List<String> cmd = new ArrayList<>(List.of(opt.getOrDefault("aapt", "aapt"), "package", "-f", "-m",
        "-J", gen.toString(), "-M", manifest.toString(), "-I", path("framework").toString(),
        "-A", assets.toString(), "-F", apk.toString(), "--auto-add-overlay"));
    if (!packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }
    // The app's res dir goes before every AAR res dir, which follow in AAR order; aapt weighs -S
    // dirs by this order when resource names clash.
    cmd.add("-S"); cmd.add(path("res").toString());
    cmd.addAll(resArgs);
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    // A nonzero exit stops the run, with the whole command in the message, and no test config is
    // written.
    if (p.waitFor() != 0) throw new IllegalStateException("aapt failed: " + String.join(" ", cmd));

    Path cfg = path("testConfig");
    Files.createDirectories(cfg.getParent());
    Files.writeString(cfg,
        "android_merged_manifest=" + manifest + "\n"
            + "android_merged_assets=" + assets + "\n"
            + "android_resource_apk=" + apk + "\n"
            + "android_custom_package=" + appPackage + "\n");
  }

  static Path path(String key) {
    String v = opt.get(key);
    if (v == null) throw new IllegalArgumentException("missing " + key + "=...");
    return Paths.get(v).toAbsolutePath();
  }

  /** dependency:build-classpath output: AAR paths joined by the path separator (file may be absent/empty). */
  static List<Path> list(String key) throws IOException {
    List<Path> out = new ArrayList<>();
    // A missing key, a missing file or an empty file all give an empty list, because blank parts
    // are skipped.
    if (!opt.containsKey(key) || !Files.exists(path(key))) return out;
    for (String s : Files.readString(path(key)).trim().split(File.pathSeparator)) if (!s.isBlank()) out.add(Paths.get(s.trim()));
    return out;
  }

  static void unpackAar(Path aar, Path dir, Path classesDir) throws IOException {
    try (ZipFile zip = new ZipFile(aar.toFile())) {
      for (ZipEntry e : Collections.list(zip.entries())) {
        String name = e.getName();
        if (e.isDirectory()) continue;
        if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
          try (ZipInputStream jar = new ZipInputStream(zip.getInputStream(e))) { extractJar(jar, classesDir); }
        } else if (name.startsWith("res/") || name.startsWith("assets/") || name.equals("AndroidManifest.xml")) {
          // normalize followed by startsWith rejects entries such as res/../../x that would land
          // outside dir.
          Path out = dir.resolve(name).normalize();
          if (!out.startsWith(dir)) throw new IOException("bad entry " + name);
          Files.createDirectories(out.getParent());
          try (InputStream in = zip.getInputStream(e)) { Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING); }
          // Only files directly inside a res/values* folder match, e.g. res/values-v21/ids.xml,
          // but not res/layout/a.xml.
          if (name.matches("res/values[^/]*/[^/]+\\.xml")) fixValuesForAaptV1(out);
        }
      }
    }
  }

  /** aapt2-only syntax in AAR values files that aapt v1 rejects. */
  static void fixValuesForAaptV1(Path xml) throws IOException {
    String s = Files.readString(xml);
    // <id name="x"/>  ->  <item type="id" name="x"/>   ("Found tag id where item is expected")
    String t = s.replaceAll("<id(\\s[^>]*?)/>", "<item type=\"id\"$1/>");
    if (!t.equals(s)) Files.writeString(xml, t);
  }

  static void extractJar(ZipInputStream jar, Path outDir) throws IOException {
    for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
      String name = e.getName();
      // Files under META-INF/services/ still pass, and when AARs share one, the later AAR's copy
      // wins.
      if (e.isDirectory() || name.equals("module-info.class") || name.startsWith("META-INF/versions/")
          || (name.startsWith("META-INF/") && !name.startsWith("META-INF/services/"))) continue;
      // The key includes the output dir, so the same class in the main and test dirs is no
      // duplicate; a repeat is counted but still overwrites the earlier copy.
      if (!written.add(outDir + "/" + name) && name.endsWith(".class")) duplicates++;
      Path out = outDir.resolve(name).normalize();
      if (!out.startsWith(outDir)) throw new IOException("bad entry " + name);
      Files.createDirectories(out.getParent());
      // Files.copy reads only the current entry, which leaves the stream ready for getNextEntry.
      Files.copy(jar, out, StandardCopyOption.REPLACE_EXISTING);
      extracted.add(out.toString());
    }
  }

  static String packageOf(Path manifest) throws Exception {
    // A root element without a package attribute gives an empty string, not null.
    return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(manifest.toFile())
        .getDocumentElement().getAttribute("package");
  }

  static void copyTree(Path from, Path to) throws IOException {
    if (!Files.isDirectory(from)) return;
    try (var s = Files.walk(from)) {
      // Files.walk yields each directory before its contents, so target folders exist before files
      // are copied into them.
      for (Path f : (Iterable<Path>) s::iterator) {
        Path t = to.resolve(from.relativize(f).toString());
        if (Files.isDirectory(f)) Files.createDirectories(t);
        else Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (var s = Files.walk(p)) {
      // Reverse order puts children before their parents, so unpack/00-a/res is deleted before
      // unpack/00-a and each directory is empty when deleted.
      for (Path f : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(f);
    }
  }
}
