// Stand-in for Firebase A/B Testing's FirebaseABTesting (Firebase is not served): keeps the
// experiments the remote config hands it.
package abt;

import java.util.List;
import java.util.Map;

public class FirebaseABTesting {
    public List<Map<String, String>> experiments;

    /**
     * The list is kept as given. Firebase checks each experiment's required keys and throws
     * AbtException when one is missing.
     */
    public void updateExperiments(List<Map<String, String>> experiments) throws AbtException {
        this.experiments = experiments;
    }
}
