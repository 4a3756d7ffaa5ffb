package com.lorletix.garvoria.twilight;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.dalnera.common.garvoria.Garvoria;
import com.dalnera.common.garvoria.GarvoriaCoreInterpreterExtensions;
import com.dalnera.common.garvoria.component.ComponentMapper;
import com.facebook.fresco.vito.provider.FrescoVitoProvider;
import com.facebook.inject.FbInjector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TwilightGarvoriaInitializerTest {

    @Test
    public void initializeRegistersTheRuntimeWithTheComponentMapperAndTheVitoProvider() {
        Application app = RuntimeEnvironment.getApplication();
        FbInjector.getOrCreate(app);

        TwilightGarvoriaInitializer.initialize(app);

        Garvoria garvoria = Garvoria.getInstance();
        assertTrue(garvoria.componentMapper instanceof ComponentMapper);
        assertTrue(garvoria.extensions instanceof GarvoriaCoreInterpreterExtensions);
        assertNotNull(FrescoVitoProvider.getConfig());
    }
}
