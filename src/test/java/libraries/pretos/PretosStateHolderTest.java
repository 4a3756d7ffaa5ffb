package libraries.pretos;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.junit.Test;

public class PretosStateHolderTest {
  @Test
  public void aLoggedInUserMovesTheStateToAcceptedOnceAndPersistsIt() {
    final List<PretosStateHolder.State> saved = new ArrayList<>();
    PretosStatePersister persister =
        new PretosStatePersister() {
          @Override
          @Nullable
          public PretosStateHolder.State getState() {
            return PretosStateHolder.State.PRETOS_WARM;
          }

          @Override
          public void setState(PretosStateHolder.State state, Function0<Unit> callback) {
            saved.add(state);
            callback.invoke();
          }
        };
    PretosStateHolder holder = PretosStateHolder.Companion.getInstance(persister);

    assertEquals(PretosStateHolder.State.PRETOS_WARM, holder.getAndSetStateWithLoggedInUser(false));
    assertEquals(PretosStateHolder.State.TOS_ACCEPTED, holder.getAndSetStateWithLoggedInUser(true));
    assertEquals(PretosStateHolder.State.TOS_ACCEPTED, holder.getAndSetStateWithLoggedInUser(true));
    assertEquals(Collections.singletonList(PretosStateHolder.State.TOS_ACCEPTED), saved);
  }
}
