// Stand-in for the simulation library's applet launcher: a type that a model may be handed; this
// desktop program never runs as an applet, so it is always null here.
package org.colos.ejs.library;

public class LauncherApplet {
}
