package pricing;

/**
 * What CarParamsKeyItem's redirect constructor takes; that constructor always fails and nothing in the app
 * calls it, so the holder carries nothing.
 */
public class RedirectHolder {
}
