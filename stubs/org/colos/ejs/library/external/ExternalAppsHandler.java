// Stand-in for the simulation library's ExternalAppsHandler: it would keep a model's linked outside
// applications in step with it. No outside application can be had for this program, so none is
// ever linked and there is nothing to reset.
package org.colos.ejs.library.external;

import org.colos.ejs.library.Model;

public class ExternalAppsHandler {

  public ExternalAppsHandler(Model _model) {
  }

  /** Resets the initial conditions of the linked applications: none is linked to this model. */
  public void resetIC() {
  }
}
