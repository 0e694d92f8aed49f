// Stand-in for the physics library's 3D ElementSpring: a spring in a 3D scene. The view only holds its elements
// under this type; the control element in org.colos.ejs.library.control.display3d does the work.
package org.opensourcephysics.display3d.core;

public interface ElementSpring {
}
