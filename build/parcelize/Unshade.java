// The Kotlin Maven plugin runs the plain kotlin-compiler, but the parcelize plugin jar on Maven Central is built
// for kotlin-compiler-embeddable (IntelliJ classes under org.jetbrains.kotlin.com.intellij). This copies the jar
// with those references moved back to com.intellij, so -Xplugin=<the copy> runs @Parcelize in the Maven build.
// usage: java -cp asm.jar:asm-commons.jar build/parcelize/Unshade.java <kotlin-parcelize-compiler.jar> <out.jar>
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;
import java.io.*;
import java.util.zip.*;

public class Unshade {
    public static void main(String[] a) throws Exception {
        Remapper r = new Remapper() {
            @Override public String map(String name) {
                return name.startsWith("org/jetbrains/kotlin/com/intellij/") ? name.substring("org/jetbrains/kotlin/".length()) : name;
            }
        };
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(a[0]));
             ZipOutputStream out = new ZipOutputStream(new FileOutputStream(a[1]))) {
            ZipEntry e;
            while ((e = in.getNextEntry()) != null) {
                byte[] b = in.readAllBytes();
                if (e.getName().endsWith(".class")) {
                    ClassReader cr = new ClassReader(b);
                    ClassWriter cw = new ClassWriter(0);
                    cr.accept(new ClassRemapper(cw, r), 0);
                    b = cw.toByteArray();
                }
                out.putNextEntry(new ZipEntry(e.getName()));
                out.write(b);
                out.closeEntry();
            }
        }
    }
}
