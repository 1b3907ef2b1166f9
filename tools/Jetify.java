/*
 * Runs each .class entry of the input jar through an ASM ClassRemapper built on MOVES and writes
 * the result under the output folder at the entry's own path. Other entries are skipped and not
 * copied.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

/**
 * Build step: writes the classes of a jar built against the old Android support library into a
 * class folder, with the support types it uses moved to their AndroidX names (what Android's
 * jetifier does). Usage: java -cp asm.jar:asm-commons.jar tools/Jetify.java in.jar outDir
 */
public class Jetify {
    /**
     * The first matching prefix wins, so the ViewPager row must stay above the
     * "android/support/v4/view/" row. For example,
     * "android/support/v4/view/ViewPager$OnPageChangeListener" becomes
     * "androidx/viewpager/widget/ViewPager$OnPageChangeListener".
     */
    static final String[][] MOVES = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/v4/content/", "androidx/core/content/"},
        {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/widget/", "androidx/core/widget/"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
    };

    public static void main(String[] args) throws IOException {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                for (String[] move : MOVES) {
                    if (name.startsWith(move[0])) {
                        return move[1] + name.substring(move[0].length());
                    }
                }
                // Names matching no prefix, such as "java/lang/String", pass through unchanged.
                return name;
            }
        };
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(args[0]))) {
            for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                if (!entry.getName().endsWith(".class")) {
                    continue;
                }
                // readAllBytes reads only the current entry, up to its end.
                ClassReader reader = new ClassReader(in.readAllBytes());
                // Flags 0 keep the existing max stack values and frames, which ClassRemapper
                // renames in place, so no class hierarchy has to be loaded.
                ClassWriter writer = new ClassWriter(0);
                reader.accept(new ClassRemapper(writer, remapper), 0);
                Path out = Paths.get(args[1], entry.getName());
                // Entry names carry package folders, which may not exist yet.
                Files.createDirectories(out.getParent());
                Files.write(out, writer.toByteArray());
            }
        }
    }
}
