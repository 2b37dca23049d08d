// Stand-in for NewbieGuide's highlight options (package options, as its HighLight names it; not served):
// nothing in the app reads any option, so it carries none.
package options;

public class HighLightOptions {
}
