// Stand-in for the ad SDK's internals (its bundled measurement part) (not served): declared for TaskRunner; plain bodies.
package measurement;

public final class ConfigKeys {
    public static Setting APP_STRING_SETTING;
    public static Setting PARAM_ERROR_SETTING;
}
