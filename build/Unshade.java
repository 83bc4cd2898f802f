import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.Arrays;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Rewrites a Kotlin compiler plugin built for kotlin-compiler-embeddable (IntelliJ classes relocated to
 * org.jetbrains.kotlin.com.intellij) so that it runs in kotlin-compiler (plain com.intellij), as
 * kotlin-maven-plugin uses: every CONSTANT_Utf8 of every class gets the relocated prefix taken off.
 * usage: java Unshade.java in.jar out.jar (pom.xml, execution unshade-parcelize)
 *
 * With --jetify it does what Jetifier does in an Android build for arouter-api 1.5.2, which hands a
 * route's fragment its arguments through the old support library's Fragment: in the ARouter classes
 * unpacked into each classes folder, that name becomes androidx.fragment.app.Fragment.
 * usage: java Unshade.java --jetify classes-dir... (build/aapt.sh, after the AARs are unpacked)
 */
public class Unshade {
    static boolean jetify;

    static String fix(String s) {
        if (jetify) {
            return s.replaceAll("android/support/v4/app/Fragment(?=;|$)", "androidx/fragment/app/Fragment");
        }
        return s.replace("org/jetbrains/kotlin/com/intellij/", "com/intellij/")
                .replace("org.jetbrains.kotlin.com.intellij.", "com.intellij.");
    }

    static byte[] rewrite(byte[] c) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(c));
        ByteArrayOutputStream bo = new ByteArrayOutputStream(c.length + 256);
        DataOutputStream out = new DataOutputStream(bo);
        out.writeInt(in.readInt());          // magic
        out.writeInt(in.readInt());          // minor, major
        int n = in.readUnsignedShort();
        out.writeShort(n);
        for (int i = 1; i < n; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1: out.writeUTF(fix(in.readUTF())); break;                  // Utf8
                case 3: case 4: out.writeInt(in.readInt()); break;               // Integer, Float
                case 5: case 6: out.writeLong(in.readLong()); i++; break;       // Long, Double
                case 7: case 8: case 16: case 19: case 20: out.writeShort(in.readUnsignedShort()); break;
                case 9: case 10: case 11: case 12: case 17: case 18: out.writeInt(in.readInt()); break;
                case 15: out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); break;
                default: throw new IOException("constant tag " + tag);
            }
        }
        in.transferTo(out);
        out.flush();
        return bo.toByteArray();
    }

    public static void main(String[] args) throws IOException {
        if (args[0].equals("--jetify")) {
            jetify = true;
            for (int i = 1; i < args.length; i++) {
                Path dir = Paths.get(args[i], "com/alibaba/android/arouter");
                if (!Files.isDirectory(dir)) continue;
                try (Stream<Path> files = Files.walk(dir)) {
                    for (Path p : files.filter(f -> f.toString().endsWith(".class")).collect(Collectors.toList())) {
                        byte[] data = Files.readAllBytes(p);
                        byte[] done = rewrite(data);
                        if (!Arrays.equals(data, done)) Files.write(p, done);
                    }
                }
            }
            return;
        }
        try (ZipInputStream zin = new ZipInputStream(new FileInputStream(args[0]));
             ZipOutputStream zout = new ZipOutputStream(new FileOutputStream(args[1]))) {
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                byte[] data = zin.readAllBytes();
                if (e.getName().endsWith(".class")) {
                    data = rewrite(data);
                } else if (e.getName().startsWith("META-INF/services/")) {
                    data = fix(new String(data, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
                }
                zout.putNextEntry(new ZipEntry(e.getName()));
                zout.write(data);
                zout.closeEntry();
            }
        }
    }
}
