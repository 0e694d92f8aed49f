// Stand-in for the physics library's 3D VectorField: a field of arrows on a grid. The view only
// holds it under this type; ControlVectorField3DSimple does the work.
package org.opensourcephysics.drawing3d;

public interface VectorField {
}
