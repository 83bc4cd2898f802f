import java.io.*;
import java.nio.file.*;
import java.util.stream.*;

/**
 * What Jetifier does in an Android build, for the served library here that still names the old support
 * library's Fragment: arouter-api 1.5.2 (_ARouter) hands a route's fragment its arguments through
 * android.support.v4.app.Fragment. Every CONSTANT_Utf8 of ARouter's classes naming that class gets
 * androidx.fragment.app.Fragment instead; classes already rewritten are left as they are.
 * usage: java Jetify.java <classes-dir>... (build/aapt.sh, after the AARs are unpacked)
 */
public class Jetify {
    static String fix(String s) {
        return s.replaceAll("android/support/v4/app/Fragment(?=;|$)", "androidx/fragment/app/Fragment");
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
        for (String arg : args) {
            Path dir = Paths.get(arg, "com/alibaba/android/arouter");
            if (!Files.isDirectory(dir)) continue;
            try (Stream<Path> files = Files.walk(dir)) {
                for (Path p : files.filter(f -> f.toString().endsWith(".class")).collect(Collectors.toList())) {
                    byte[] data = Files.readAllBytes(p);
                    byte[] done = rewrite(data);
                    if (!java.util.Arrays.equals(data, done)) Files.write(p, done);
                }
            }
        }
    }
}
