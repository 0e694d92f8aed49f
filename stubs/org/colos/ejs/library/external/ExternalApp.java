// Stand-in for the simulation library's ExternalApp: an outside application a model may be linked
// to. None can be had for this program, so this is a plain type with nothing to call.
package org.colos.ejs.library.external;

public interface ExternalApp {
}
