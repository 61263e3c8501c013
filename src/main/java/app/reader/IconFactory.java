/*
 * Builds a named icon by creating an empty Path and letting the supplied builder draw into it. The
 * constructor is private, so build is the only way to get an instance.
 */
package app.reader;

import android.graphics.Path;

/** An app icon: its name and its 24x24 solid shape. */
public final class IconFactory {
    public final String name;
    public final Path path;

    private IconFactory(String name, Path path) {
        this.name = name;
        this.path = path;
    }

    public static IconFactory build(String name, icons.IconPathBuilder builder) {
        Path path = new Path();
        builder.invoke(path);
        return new IconFactory(name, path);
    }
}
