/*
 * Contract for setup code that receives the Application instance to initialize.
 */
package app.init2;

import android.app.Application;

public interface AppInitializer {

    void initialize(Application app);

}
