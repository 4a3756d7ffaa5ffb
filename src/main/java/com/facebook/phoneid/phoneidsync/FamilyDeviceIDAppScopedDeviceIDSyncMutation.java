/*
 * Creates builders for a GraphQL mutation that sends client IDs in an XFBClientIDsInput.
 * newBuilder looks up the static no-argument create method on the generated implementation class
 * by reflection and casts what it returns to BuilderForInput. Callers must call setInput first,
 * and it returns the full Builder that produces the typed mutation request.
 */
package com.facebook.phoneid.phoneidsync;

import com.facebook.graphql.impls.FamilyDeviceIDAppScopedDeviceIDSyncMutationImpl;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.graphql.query.interfaces.IMutationRequest;
import com.facebook.graphql.query.interfaces.IMutationRequestBuilder;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.phoneid.phoneidsync.graphql.calls.XFBClientIDsInput;

import java.lang.reflect.InvocationTargetException;

@GeneratedGraphQL
@Nullsafe(Nullsafe.Mode.LOCAL)
public final class FamilyDeviceIDAppScopedDeviceIDSyncMutation {
    public static BuilderForInput newBuilder() {
        try {
            // Lets the catch clause name ClassNotFoundException.
            if (false) {
                throw new ClassNotFoundException();
            }
            return (BuilderForInput) FamilyDeviceIDAppScopedDeviceIDSyncMutationImpl.class.getMethod("create", new Class[0]).invoke(null, new Object[0]);
        } catch (ClassNotFoundException | IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
            // Any reflection failure, such as create being absent or throwing, is rethrown
            // unchecked, so callers get a RuntimeException rather than a null builder.
            throw new RuntimeException(e);
        }
    }

    @GeneratedGraphQL
    public interface BuilderForInput {
        /**
         * This is the only method BuilderForInput declares, so input has to be supplied before any
         * other builder step is reachable.
         */
        Builder setInput(XFBClientIDsInput xFBClientIDsInput);
    }

    @GeneratedGraphQL
    public interface Builder extends IMutationRequestBuilder<IMutationRequest<FamilyDeviceIDAppScopedDeviceIDSyncMutationResponse>, FamilyDeviceIDAppScopedDeviceIDSyncMutationResponse>, BuilderForInput {
    }
}
