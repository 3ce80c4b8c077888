package app.event2;

import action.ActionResult;

/**
 * Single-method callback that receives an ActionResult, so a lambda can implement it.
 */
public interface ResultCallback {
    void onResult(ActionResult result);
}
