// Build helper run by exec-maven-plugin (JDK only): unpacks AARs, filters the sources by the exclusion list,
// runs Debian's aapt v1 over the app's and the libraries' resources and writes the libraries' R classes.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Dispatches on the first argument to one of three steps, each taking its paths by position. An
 * unknown step name throws with that name as the message, and a missing argument fails on the
 * array index.
 */
public class AndroidBuild {
    public static void main(String[] a) throws Exception {
        switch (a[0]) {
            case "unpack" -> unpack(Path.of(a[1]), Path.of(a[2]), Path.of(a[3]));
            case "filter" -> filter(Path.of(a[1]), Path.of(a[2]), Path.of(a[3]));
            case "resources" -> resources(Path.of(a[1]), Path.of(a[2]), Path.of(a[3]), Path.of(a[4]), Path.of(a[5]));
            default -> throw new IllegalArgumentException(a[0]);
        }
    }

    // ---- unpack: classes of every dependency into one folder, each AAR's res (rewritten for aapt v1), R.txt and package
    static void unpack(Path deps, Path classes, Path aars) throws IOException {
        Files.createDirectories(classes);
        List<Path> files;
        // The listing is sorted so that runs give the same result. When two jars hold the same
        // class path, the later file's copy wins, because write replaces existing files.
        try (Stream<Path> s = Files.list(deps)) { files = s.sorted().collect(Collectors.toList()); }
        for (Path f : files) {
            String n = f.getFileName().toString();
            // A plain jar only adds classes. Since it is neither .aar nor .apklib, the next line
            // moves straight on to the next file.
            if (n.endsWith(".jar")) unzipClasses(Files.readAllBytes(f), classes);
            if (!n.endsWith(".aar") && !n.endsWith(".apklib")) continue;
            // The folder is the file name without its last extension: foo-1.0.aar unpacks to
            // aars/foo-1.0. rank() later matches on that name's prefix.
            String name = n.substring(0, n.lastIndexOf('.'));
            Path out = aars.resolve(name);
            try (ZipFile z = new ZipFile(f.toFile())) {
                for (ZipEntry e : Collections.list(z.entries())) {
                    String en = e.getName();
                    if (e.isDirectory()) continue;
                    byte[] b = z.getInputStream(e).readAllBytes();
                    // Classes from an archive's classes.jar and from any jar under libs/ go into
                    // the same folder as the plain jars.
                    if (en.equals("classes.jar") || (en.startsWith("libs/") && en.endsWith(".jar"))) unzipClasses(b, classes);
                    else if (en.equals("R.txt")) write(out.resolve("R.txt"), b);
                    else if (en.startsWith("src/")) write(aars.resolveSibling("apklib-src").resolve(en.substring(4)), b);
                    else if (en.equals("AndroidManifest.xml")) {
                        // The package attribute is taken with a regex, and the first match wins.
                        // With no match no package file is written, so resources() later gives
                        // this library no R class and no extra package.
                        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(b, StandardCharsets.UTF_8));
                        if (m.find()) write(out.resolve("package"), m.group(1).getBytes());
                    } else if (en.startsWith("res/")) {
                        // The second path segment is the resource folder, such as values-v21. Its
                        // prefix decides which rewrites fixXml applies.
                        String dir = en.split("/")[1];
                        Matcher v = Pattern.compile("-v(\\d+)$").matcher(dir);
                        // Folders qualified for API 30 or higher are dropped whole, so aapt never
                        // sees them. For example, values-v31 (31 >= 30) is skipped while
                        // values-v21 is kept.
                        if (v.find() && Integer.parseInt(v.group(1)) >= 30) continue;
                        // Only XML is decoded and rewritten. Images and other resources are copied
                        // byte for byte.
                        write(out.resolve(en), en.endsWith(".xml") ? fixXml(new String(b, StandardCharsets.UTF_8), dir).getBytes(StandardCharsets.UTF_8) : b);
                    }
                }
            }
        }
        // Runs once after every archive is unpacked, because one shared map lets a macro defined
        // in one library expand in another library's files.
        expandMacros(aars);
    }

    /**
     * Reads a jar held in memory and writes each entry under classes. It skips folders and
     * module-info, and skips META-INF except .kotlin_module files.
     */
    static void unzipClasses(byte[] jar, Path classes) throws IOException {
        try (ZipInputStream z = new ZipInputStream(new ByteArrayInputStream(jar))) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                String n = e.getName();
                if (e.isDirectory() || (n.startsWith("META-INF") && !n.endsWith(".kotlin_module")) || n.endsWith("module-info.class")) continue;
                byte[] b = z.readAllBytes();
                // Only classes outside android/ and androidx/ whose bytes contain the text
                // android/support/ are rewritten. ISO-8859-1 maps every byte to one char, so the
                // text test works on any binary content.
                if (n.endsWith(".class") && !n.startsWith("androidx/") && !n.startsWith("android/") && new String(b, StandardCharsets.ISO_8859_1).contains("android/support/"))
                    b = jetify(b);
                write(classes.resolve(n), b);
            }
        }
    }

    // A library built against the old support library (SmartRefreshLayout 2.1.0) is pointed at AndroidX, as Android's jetifier does.
    static final String[][] JETIFY = {
            {"android/support/annotation/", "androidx/annotation/"},
            {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
            {"android/support/v4/view/", "androidx/core/view/"},
            {"android/support/v4/content/", "androidx/core/content/"},
            {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
            {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
            {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
            {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
            {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"}};

    /**
     * Passes every class name in the class file through JETIFY, and the first matching prefix
     * wins. The ViewPager entry must therefore stay ahead of android/support/v4/view/, or
     * ViewPager would be sent to androidx/core/view/.
     */
    static byte[] jetify(byte[] b) {
        var w = new jdk.internal.org.objectweb.asm.ClassWriter(0);
        new jdk.internal.org.objectweb.asm.ClassReader(b).accept(new jdk.internal.org.objectweb.asm.commons.ClassRemapper(w,
                new jdk.internal.org.objectweb.asm.commons.Remapper() {
                    @Override public String map(String name) {
                        // The prefix is swapped and the rest is kept:
                        // android/support/v4/view/ViewCompat becomes
                        // androidx/core/view/ViewCompat. Names that match no prefix come back
                        // unchanged.
                        for (String[] m : JETIFY) if (name.startsWith(m[0])) return m[1] + name.substring(m[0].length());
                        return name;
                    }
                }), 0);
        return w.toByteArray();
    }

    /**
     * Applies text rewrites to one resource XML, chosen by its folder name. Values files get new
     * id, percent dimen and styleable attr forms, and layouts get their id references rewritten.
     * Any other folder returns the text unchanged.
     */
    static String fixXml(String x, String dir) {
        if (dir.startsWith("values")) {
            // For example, <id name="x"/> becomes <item type="id" name="x"/>.
            x = x.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            // A percentage dimen such as <dimen name="w">50%</dimen> becomes an item of type dimen
            // with format fraction holding 50%.
            x = x.replaceAll("<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
            // Matching is non-greedy, so each match covers exactly one declare-styleable block and
            // the attr rewrites never touch attrs outside a block.
            Matcher m = Pattern.compile("<declare-styleable[\\s\\S]*?</declare-styleable>").matcher(x);
            StringBuilder sb = new StringBuilder();
            while (m.find()) {
                // Inside a block, any android:lStar attr is removed. Every other android: attr
                // keeps only its name: <attr name="android:color" format="color"/> becomes <attr
                // name="android:color"/>.
                String s = m.group().replaceAll("<attr[^>]*name=\"android:lStar\"[^>]*/>", "")
                        .replaceAll("<attr[^>]*(name=\"android:[^\"]+\")[^>]*/>", "<attr $1/>");
                // quoteReplacement makes $ and backslashes in the rewritten block literal for
                // appendReplacement.
                m.appendReplacement(sb, Matcher.quoteReplacement(s));
            }
            // Copies the text after the last block, or the whole file when there is no block.
            m.appendTail(sb);
            x = sb.toString();
        } else if (dir.startsWith("layout")) {
            // Every "@id/ reference becomes "@+id/, so an id is declared wherever it is used.
            x = x.replace("\"@id/", "\"@+id/");
        }
        return x;
    }

    static void expandMacros(Path aars) throws IOException {
        Map<String, String> macros = new HashMap<>();
        Pattern mp = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
        List<Path> xmls;
        try (Stream<Path> s = Files.walk(aars)) { xmls = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList()); }
        for (Path p : xmls) { Matcher m = mp.matcher(Files.readString(p)); while (m.find()) macros.put(m.group(1), m.group(2).trim()); }
        // With no definitions at all, no file is rewritten, even if it contains references.
        if (macros.isEmpty()) return;
        Pattern ref = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
        for (Path p : xmls) {
            String x = Files.readString(p);
            // Files without the text macro are neither changed nor written back.
            if (!x.contains("macro")) continue;
            x = mp.matcher(x).replaceAll("");
            // Up to five rounds resolve macros whose values name other macros. If a is @macro/b
            // and b is 4dp, round one gives @macro/b and round two gives 4dp. Unknown names become
            // @null, and references still left after five rounds stay as they are.
            for (int i = 0; i < 5 && x.contains("@macro/"); i++)
                x = ref.matcher(x).replaceAll(r -> Matcher.quoteReplacement(macros.getOrDefault(r.group(1), "@null")));
            Files.writeString(p, x);
        }
    }

    // ---- filter: the sources and the stubs less the files named in the exclusion list (stubs by "stubs/libs/...")
    static void filter(Path src, Path list, Path out) throws IOException {
        // Each line loses everything from # onward and its surrounding blanks, and empty results
        // are skipped. An entry is a path relative to src, or for the stubs tree one that starts
        // with stubs/libs/.
        Set<String> excluded = new HashSet<>();
        for (String l : Files.readAllLines(list)) {
            String p = l.replaceAll("#.*", "").trim();
            if (!p.isEmpty()) excluded.add(p);
        }
        // out is rebuilt from nothing on every run, so a file newly added to the list also
        // disappears from earlier output.
        deleteTree(out);
        // The stubs tree sits three levels above src. It is normalized so that equals() in the
        // loop can tell which base is being walked.
        Path stubs = src.resolve("../../../stubs/libs").normalize();
        for (Path base : List.of(src, stubs)) {
            if (!Files.isDirectory(base)) continue;
            String prefix = base.equals(stubs) ? "stubs/libs/" : "";
            try (Stream<Path> s = Files.walk(base)) {
                for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                    // Separators are turned into / so that relative paths compare equal to the
                    // list entries on every platform.
                    String rel = base.relativize(p).toString().replace('\\', '/');
                    // Both trees copy into the same out root. Stubs are walked second, so a stub
                    // at the same relative path replaces the source file.
                    if (!excluded.contains(prefix + rel)) { Files.createDirectories(out.resolve(rel).getParent()); Files.copy(p, out.resolve(rel), StandardCopyOption.REPLACE_EXISTING); }
                }
            }
        }
    }

    // ---- resources: aapt over the app's res and the AARs' res, then an R class for each library package
    static void resources(Path manifest, Path res, Path aars, Path gen, Path out) throws Exception {
        List<Path> libs;
        // Orders libraries by rank(), then by path. That order is the order of their -S options
        // after the app's own res, and of the library loops below.
        try (Stream<Path> s = Files.list(aars)) { libs = s.sorted(Comparator.comparingInt(AndroidBuild::rank).thenComparing(Path::toString)).collect(Collectors.toList()); }
        // -m writes R.java into package folders under gen, and --auto-add-overlay lets later -S
        // folders add resources the earlier ones lack. The text symbols go to out/R.txt, which is
        // read back below.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest.toString(),
                "-I", "/usr/share/android-framework-res/framework-res.apk", "-J", gen.toString(),
                "--output-text-symbols", out.toString(), "-F", out.resolve("resources.ap_").toString(), "-S", res.toString()));
        // Assets beside res are packaged only when that folder exists.
        if (Files.isDirectory(res.resolveSibling("assets"))) { cmd.add("-A"); cmd.add(res.resolveSibling("assets").toString()); }
        for (Path l : libs) if (Files.isDirectory(l.resolve("res"))) { cmd.add("-S"); cmd.add(l.resolve("res").toString()); }
        List<String> extra = new ArrayList<>(); // a source library (apklib) has no R.txt: aapt writes its R in full
        for (Path l : libs)
            if (Files.exists(l.resolve("package")) && Files.isDirectory(l.resolve("res")) && !Files.exists(l.resolve("R.txt"))) extra.add(Files.readString(l.resolve("package")).trim());
        // Packages are joined by colons, so com.a and com.b give com.a:com.b.
        if (!extra.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", extra)); }
        // gen is cleared first, so R classes from an earlier run for libraries that have since
        // been removed are not left behind.
        deleteTree(gen);
        Files.createDirectories(gen);
        Files.createDirectories(out);
        // aapt shares this process's console, and any nonzero exit stops the build.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        Map<String, String> ids = new HashMap<>();
        Map<String, String> arrays = new HashMap<>();
        // Each line reads type kind name value, such as int drawable icon 0x7f020001. Split with
        // limit 4, an array's spaced value stays whole, and the lookup key is kind plus name.
        for (String l : Files.readAllLines(out.resolve("R.txt"))) {
            String[] t = l.split(" ", 4);
            (t[0].equals("int[]") ? arrays : ids).put(t[1] + " " + t[2], t[3]);
        }
        // com.lorvalio starts out marked done, so no library R class is ever written for that
        // package.
        Set<String> done = new HashSet<>(Set.of("com.lorvalio"));
        for (Path l : libs) {
            if (!Files.exists(l.resolve("package")) || !Files.exists(l.resolve("R.txt"))) continue;
            String pkg = Files.readString(l.resolve("package")).trim();
            // A second library with the same package is skipped, so only the first in rank order
            // writes the class.
            if (!done.add(pkg)) continue;
            // The TreeMap keeps the nested classes sorted by resource kind.
            Map<String, StringBuilder> types = new TreeMap<>();
            for (String line : Files.readAllLines(l.resolve("R.txt"))) {
                String[] t = line.split(" ", 4);
                // Lines with fewer than four fields are skipped.
                if (t.length < 4) continue;
                String key = t[1] + " " + t[2], value;
                // Values come from the app's merged table rather than the library's own R.txt, so
                // the ids match the packaged resources. A missing array becomes { } and a missing
                // id becomes 0.
                if (t[0].equals("int[]")) value = arrays.getOrDefault(key, "{ }");
                else value = ids.getOrDefault(key, ids.getOrDefault(key.replace("_android_lStar", "_lStar"), "0"));
                types.computeIfAbsent(t[1], k -> new StringBuilder())
                        .append("    public static ").append(t[0]).append(' ').append(t[2]).append(" = ").append(value).append(";\n");
            }
            StringBuilder sb = new StringBuilder("package " + pkg + ";\npublic final class R {\n");
            types.forEach((type, body) -> sb.append("  public static final class ").append(type).append(" {\n").append(body).append("  }\n"));
            // The class goes under gen in the package's folder, so a.b.c gives a/b/c/R.java.
            write(gen.resolve(pkg.replace('.', '/')).resolve("R.java"), sb.append("}\n").toString().getBytes());
        }
    }

    /**
     * A lower rank sorts first: material- is 0, appcompat-resources is 1, other appcompat- is 2
     * and everything else is 3. appcompat-resources must be tested before appcompat-, because that
     * shorter prefix also matches it.
     */
    static int rank(Path p) {
        String n = p.getFileName().toString();
        return n.startsWith("material-") ? 0 : n.startsWith("appcompat-resources") ? 1 : n.startsWith("appcompat-") ? 2 : 3;
    }

    /**
     * Creates any missing parent folders, then replaces an existing file.
     */
    static void write(Path p, byte[] b) throws IOException { Files.createDirectories(p.getParent()); Files.write(p, b); }

    /**
     * Deletes in reverse path order so each file goes before its folder. A missing path is a
     * no-op.
     */
    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) { for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q); }
    }
}
