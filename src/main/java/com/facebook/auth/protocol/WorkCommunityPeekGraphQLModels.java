/*
 * Reads a WorkCommunityPeekQuery result as a tree of typed views over the state handle and
 * optional int data segment held by BaseTreeModel. Each getter passes an int field key to a
 * BaseTreeModel accessor. Object and list getters also pass the child model class and that class's
 * typeTag, giving the path query → viewer → work users list → community → logo, and viewer → work
 * community → group logo. Every constructor is private and, when debug checks are enabled,
 * verifies the state's type tag.
 */
package com.facebook.auth.protocol;

import com.facebook.common.build.BuildConstants;
import com.facebook.graphql.modelutil.GeneratedGraphQL;
import com.facebook.graphservice.modelutil.BaseTreeModel;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.redex.annotations.ImmutableGetter;
import com.facebook.redex.annotations.MethodMeta;
import com.facebook.redex.annotations.ModelIdentity;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Tree models backing the result of the WorkCommunityPeekQuery.
 */
@GeneratedGraphQL

public class WorkCommunityPeekGraphQLModels {
  // Model of the whole query result
  @GeneratedGraphQL
  @ModelIdentity(typeTag = -64515070)
  public static final class WorkCommunityPeekQueryTreeModel extends BaseTreeModel implements WorkCommunityPeekGraphQLInterfaces.WorkCommunityPeekQuery {
    @DoNotStrip
    private WorkCommunityPeekQueryTreeModel(int state, @Nullable int[] dataSegment) {
      super(state, dataSegment);
      // The check runs only when BuildConstants.DEBUG_CHECKS_ENABLED is set, and its tag must
      // equal this class's @ModelIdentity typeTag.
      if (BuildConstants.DEBUG_CHECKS_ENABLED) {
        TreeJNI.checkTypeTag(state, -64515070);
      }
    }

    @Override
    @Nullable
    @MethodMeta(constantTypes = "II", constantValues = "-816631278:899555471")
    @ImmutableGetter
    public final WorkCommunityPeekGraphQLInterfaces.WorkCommunityPeekQuery.Viewer getViewer() {
      // The third argument, 899555471, is ViewerTreeModel's typeTag. The field key and the
      // expected child tag travel together in every object getter in this file.
      return (ViewerTreeModel) getTreeValue(-816631278, ViewerTreeModel.class, 899555471);
    }

    @GeneratedGraphQL
    @ModelIdentity(typeTag = 899555471)
    public static final class ViewerTreeModel extends BaseTreeModel implements WorkCommunityPeekGraphQLInterfaces.WorkCommunityPeekQuery.Viewer {
      @DoNotStrip
      private ViewerTreeModel(int state, @Nullable int[] dataSegment) {
        super(state, dataSegment);
        if (BuildConstants.DEBUG_CHECKS_ENABLED) {
          // The same debug-only tag check as the parent, here against 899555471.
          TreeJNI.checkTypeTag(state, 899555471);
        }
      }

      @Override
      @MethodMeta(constantTypes = "I", constantValues = "-220546204")
      @ImmutableGetter
      public final boolean isWorkEnabled() {
        // The return type is a primitive boolean, so unlike the @Nullable getters it has no null
        // to report.
        return getBooleanValue(-220546204);
      }

      @Override
      @MethodMeta(constantTypes = "II", constantValues = "-552376486:175077631")
      @Nonnull
      @ImmutableGetter
      public final ImmutableList<WorkUsersTreeModel> getWorkUsers() {
        // The return type narrows the interface's ImmutableList<? extends WorkUsers> to
        // ImmutableList<WorkUsersTreeModel>, which an override may do. The 175077631 passed here
        // must match WorkUsersTreeModel's typeTag.
        return getTreeList(-552376486, WorkUsersTreeModel.class, 175077631);
      }

      @Override
      @Nullable
      @MethodMeta(constantTypes = "II", constantValues = "1621168187:669681018")
      @ImmutableGetter
      public final WorkCommunityPeekGraphQLInterfaces.WorkCommunityPeekQuery.Viewer.WorkCommunity getWorkCommunity() {
        // The cast to WorkCommunityTreeModel relies on 669681018 matching that class's typeTag.
        return (WorkCommunityTreeModel) getTreeValue(1621168187, WorkCommunityTreeModel.class, 669681018);
      }

      /**
       * Models a single entry of the viewer's work users list, each with its own email and
       * community.
       */
      @GeneratedGraphQL
      @ModelIdentity(typeTag = 175077631)
      public static final class WorkUsersTreeModel extends BaseTreeModel implements WorkCommunityPeekGraphQLInterfaces.WorkCommunityPeekQuery.Viewer.WorkUsers {
        @DoNotStrip
        private WorkUsersTreeModel(int state, @Nullable int[] dataSegment) {
          super(state, dataSegment);
          if (BuildConstants.DEBUG_CHECKS_ENABLED) {
            TreeJNI.checkTypeTag(state, 175077631);
          }
        }

        @Override
        @Nullable
        @MethodMeta(constantTypes = "I", constantValues = "96619420")
        @ImmutableGetter
        public final String getEmail() {
          // This is a direct scalar read by field key, with no child class or tag.
          return getStringValue(96619420);
        }

        @Override
        @Nullable
        @MethodMeta(constantTypes = "II", constantValues = "-1480249367:997844918")
        @ImmutableGetter
        public final WorkCommunityPeekGraphQLInterfaces.WorkCommunityPeekQuery.Viewer.WorkUsers.Community getCommunity() {
          // Community here is keyed by -1480249367 with tag 997844918, separate from the viewer's
          // WorkCommunity, which uses 1621168187 and 669681018.
          return (CommunityTreeModel) getTreeValue(-1480249367, CommunityTreeModel.class, 997844918);
        }

        @GeneratedGraphQL
        @ModelIdentity(typeTag = 997844918)
        public static final class CommunityTreeModel extends BaseTreeModel implements WorkCommunityPeekGraphQLInterfaces.WorkCommunityPeekQuery.Viewer.WorkUsers.Community {
          @DoNotStrip
          private CommunityTreeModel(int state, @Nullable int[] dataSegment) {
            super(state, dataSegment);
            if (BuildConstants.DEBUG_CHECKS_ENABLED) {
              TreeJNI.checkTypeTag(state, 997844918);
            }
          }

          @Override
          @Nullable
          @MethodMeta(constantTypes = "I", constantValues = "40011583")
          @ImmutableGetter
          public final String getCommunityId() {
            // The key 40011583 differs from the 3355 used by WorkCommunityTreeModel.getId, so the
            // two identifiers are read from different fields.
            return getStringValue(40011583);
          }

          @Override
          @Nullable
          @MethodMeta(constantTypes = "I", constantValues = "3373707")
          @ImmutableGetter
          public final String getName() {
            // The key 3373707 is shared with WorkCommunityTreeModel.getName.
            return getStringValue(3373707);
          }

          @Override
          @Nullable
          @MethodMeta(constantTypes = "II", constantValues = "3327403:1359193511")
          @ImmutableGetter
          public final WorkCommunityPeekGraphQLInterfaces.WorkCommunityPeekQuery.Viewer.WorkUsers.Community.Logo getLogo() {
            // The logo field key 3327403 differs from the 1282260843 that WorkCommunityTreeModel
            // uses for its group logo.
            return (LogoTreeModel) getTreeValue(3327403, LogoTreeModel.class, 1359193511);
          }

          @GeneratedGraphQL
          @ModelIdentity(typeTag = 1359193511)
          public static final class LogoTreeModel extends BaseTreeModel implements WorkCommunityPeekGraphQLInterfaces.WorkCommunityPeekQuery.Viewer.WorkUsers.Community.Logo {
            @DoNotStrip
            private LogoTreeModel(int state, @Nullable int[] dataSegment) {
              super(state, dataSegment);
              if (BuildConstants.DEBUG_CHECKS_ENABLED) {
                TreeJNI.checkTypeTag(state, 1359193511);
              }
            }

            @Override
            @Nullable
            @MethodMeta(constantTypes = "I", constantValues = "116076")
            @ImmutableGetter
            public final String getUri() {
              // The key 116076 is shared with GroupLogoTreeModel.getUri.
              return getStringValue(116076);
            }

          }
        }
      }

      /**
       * This is the viewer's own work community, reached through getWorkCommunity rather than
       * through a work user entry.
       */
      @GeneratedGraphQL
      @ModelIdentity(typeTag = 669681018)
      public static final class WorkCommunityTreeModel extends BaseTreeModel implements WorkCommunityPeekGraphQLInterfaces.WorkCommunityPeekQuery.Viewer.WorkCommunity {
        @DoNotStrip
        private WorkCommunityTreeModel(int state, @Nullable int[] dataSegment) {
          super(state, dataSegment);
          if (BuildConstants.DEBUG_CHECKS_ENABLED) {
            TreeJNI.checkTypeTag(state, 669681018);
          }
        }

        @Override
        @Nullable
        @MethodMeta(constantTypes = "I", constantValues = "3355")
        @ImmutableGetter
        public final String getId() {
          // The key 3355 is used only here in this file.
          return getStringValue(3355);
        }

        @Override
        @Nullable
        @MethodMeta(constantTypes = "I", constantValues = "3373707")
        @ImmutableGetter
        public final String getName() {
          return getStringValue(3373707);
        }

        @Override
        @Nullable
        @MethodMeta(constantTypes = "II", constantValues = "1282260843:101028478")
        @ImmutableGetter
        public final WorkCommunityPeekGraphQLInterfaces.WorkCommunityPeekQuery.Viewer.WorkCommunity.GroupLogo getGroupLogo() {
          // The cast depends on 101028478 matching GroupLogoTreeModel's typeTag.
          return (GroupLogoTreeModel) getTreeValue(1282260843, GroupLogoTreeModel.class, 101028478);
        }

        @GeneratedGraphQL
        @ModelIdentity(typeTag = 101028478)
        public static final class GroupLogoTreeModel extends BaseTreeModel implements WorkCommunityPeekGraphQLInterfaces.WorkCommunityPeekQuery.Viewer.WorkCommunity.GroupLogo {
          @DoNotStrip
          private GroupLogoTreeModel(int state, @Nullable int[] dataSegment) {
            super(state, dataSegment);
            if (BuildConstants.DEBUG_CHECKS_ENABLED) {
              TreeJNI.checkTypeTag(state, 101028478);
            }
          }

          @Override
          @Nullable
          @MethodMeta(constantTypes = "I", constantValues = "116076")
          @ImmutableGetter
          public final String getUri() {
            // This read matches LogoTreeModel.getUri key for key.
            return getStringValue(116076);
          }

        }
      }
    }
  }
}
