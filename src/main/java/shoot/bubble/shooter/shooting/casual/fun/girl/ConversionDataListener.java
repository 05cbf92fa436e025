/*
 * Callback contract: a string map on success, or an error message on failure.
 */
package shoot.bubble.shooter.shooting.casual.fun.girl;

import java.util.Map;

public interface ConversionDataListener {

    void onConversionDataLoaded(Map<String, String> conversionData);

    void onConversionFailure(String errorMessage);
}
