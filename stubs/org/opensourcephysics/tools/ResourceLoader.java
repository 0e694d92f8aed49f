// Stand-in for the physics library's ResourceLoader: the paths where images are looked for, on the
// class path and on disk.
package org.opensourcephysics.tools;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;

public class ResourceLoader {
  static private final List<String> searchPaths = new ArrayList<String>();

  static public void addSearchPath(String _path) {
    if (_path != null && !searchPaths.contains(_path)) searchPaths.add(_path);
  }

  /**
   * The image at that path: as given, then under each search path, on the class path, on disk, or
   * under the code base when there is one. Null when none is found.
   */
  static public ImageIcon getIcon(String _path, URL _codebase) {
    List<String> candidates = new ArrayList<String>();
    candidates.add(_path);
    for (String base : searchPaths) candidates.add(base + _path);
    for (String candidate : candidates) {
      URL url = ResourceLoader.class.getResource(candidate.startsWith("/") ? candidate : "/" + candidate);
      if (url != null) return new ImageIcon(url);
      if (new java.io.File(candidate).isFile()) return new ImageIcon(candidate);
      if (_codebase != null) {
        try {
          ImageIcon icon = new ImageIcon(new URL(_codebase, candidate));
          if (icon.getIconWidth() > 0) return icon;
        } catch (java.net.MalformedURLException exc) {}
      }
    }
    return null;
  }
}
