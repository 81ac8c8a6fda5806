// Stand-in for the ad SDK's internals (its bundled measurement part) (not served): declared for TaskRunner; plain bodies.
package measurement;

public class ServiceStub {
    public Engine engine;

    public interface Engine {
        void h();

        void i(AppMetadata metadata);
    }
}
