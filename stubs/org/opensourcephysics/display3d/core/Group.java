// Stand-in for the physics library's 3D Group: a group of 3D elements, shown or hidden together. The view only holds its elements
// under this type; the control element in org.colos.ejs.library.control.display3d does the work.
package org.opensourcephysics.display3d.core;

public interface Group {
}
