/*
 * Collects the values of a User in a mutable builder and turns them into a User through build,
 * which passes the whole builder to the User constructor. A caller starts from defaults or from
 * copyFrom, changes fields directly or through the chained setters, then calls build. copyFrom and
 * each setter return the same builder. No field is private, so the User constructor in this
 * package can read each one directly. Fields without an initializer start as null, false or 0.
 */
package com.facebook.user.model;

import com.facebook.common.util.TriState;
import com.facebook.messaging.actor.model.MessagingActorType;
import com.facebook.messaging.business.common.calltoaction.model.CallToAction;
import com.facebook.messaging.business.messengerextensions.model.MessengerExtensionProperties;
import com.facebook.messaging.games.model.InstantGameChannel;
import com.facebook.user.profilepic.PicSquare;
import com.facebook.user.profilepic.ProfilePicUriWithFilePath;
import com.facebook.xapp.messaging.restriction.model.RestrictionType;
import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.annotation.Nullable;
import javax.annotation.concurrent.NotThreadSafe;

/**
 * Nothing here synchronizes, and public fields can be written from anywhere, so one builder stays
 * with one thread from creation to build.
 */
@NotThreadSafe
public class UserBuilder {
    /**
     * build reads every field as it stands, so a field never set reaches the User as null, false
     * or 0.
     */
    @Nullable
    public String eighthText;
    @Nullable
    String ninthText;
    public boolean thirdFlag;
    boolean fourthFlag;
    public boolean fifthFlag;
    @Nullable
    User.CommercePageType commercePageType;
    @Nullable
    ImmutableList<User.CommercePageSetting> commercePageSettings;
    public long secondLong;
    public long thirdLong;
    boolean sixthFlag;
    boolean seventhFlag;
    /**
     * copyFrom does not assign these two flags, so after a copy they keep the builder's own
     * values.
     */
    boolean fortySixthFlag;
    boolean fortySeventhFlag;
    /**
     * Set together, either by setTriple or by copyFrom.
     */
    int tripleFirst;
    int tripleSecond;
    int tripleThird;
    @Nullable
    public String tenthText;
    @Nullable
    public String eleventhText;
    @Nullable
    public String twelfthText;
    @Nullable
    public String thirteenthText;
    public boolean eighthFlag;
    public boolean ninthFlag;
    public boolean tenthFlag;
    public boolean eleventhFlag;
    /**
     * Set with id by setTypeAndId, and either may be null.
     */
    @Nullable
    User.Type type;
    boolean twentySeventhFlag;
    @Nullable
    public ImmutableList<AlohaProxyUser> alohaProxyUsers;
    boolean twentyEighthFlag;
    public boolean twentyNinthFlag;
    /**
     * copyFrom does not assign this flag either.
     */
    boolean thirtyNinthFlagUnused;
    public long eighthLong;
    @Nullable
    public String sixteenthText;
    @Nullable
    public WorkUserInfo workUserInfo;
    @Nullable
    WorkUserForeignEntityInfo workUserForeignEntityInfo;
    public boolean thirtiethFlag;
    public boolean thirtyFirstFlag;
    public boolean thirtySecondFlag;
    @Nullable
    public String seventeenthText;
    @Nullable
    public String eighteenthText;
    @Nullable
    public String nineteenthText;
    boolean thirtyThirdFlag;
    @Nullable
    public String twentiethText;
    public boolean thirtyFourthFlag;
    @Nullable
    public String twentyFirstText;
    public int thirdInt;
    boolean thirtySixthFlag;
    public int fourthInt;
    public boolean thirtySeventhFlag;
    int fifthInt;
    int sixthInt;
    @Nullable
    NeoUserStatusSetting neoUserStatusSetting;
    boolean twelfthFlag;
    boolean thirteenthFlag;
    long fourthLong;
    long fifthLong;
    public boolean fifteenthFlag;
    float secondFloat;
    boolean sixteenthFlag;
    public long seventhLong;
    @Nullable
    ImmutableList<CallToAction> callToActions;
    public boolean eighteenthFlag;
    public boolean nineteenthFlag;
    boolean twentiethFlag;
    @Nullable
    MessengerExtensionProperties messengerExtensionProperties;
    @Nullable
    public User firstUser;
    @Nullable
    User secondUser;
    public boolean twentyFourthFlag;
    public boolean seventeenthFlag;
    @Nullable
    public String fourteenthText;
    @Nullable
    InstantGameChannel instantGameChannel;
    public int secondInt;
    public String fifteenthText;
    public boolean twentyFifthFlag;
    @Nullable
    ImmutableList<AlohaUser> alohaUsers;
    boolean twentySixthFlag;
    @Nullable
    String id;
    public boolean fortyFirstFlag;
    long ninthLong;
    long tenthLong;
    @Nullable
    public UserLightWeightStatus lightWeightStatus;
    boolean thirtyEighthFlag;
    @Nullable
    public String twentySecondText;
    boolean thirtyNinthFlag;
    public boolean fortiethFlag;
    boolean fortySecondFlag;
    boolean fortyThirdFlag;
    public User.ReachabilityStatusType reachabilityStatus;
    long eleventhLong;
    @Nullable
    String twentyFifthText;
    @Nullable
    UserFamilyRelationship familyRelationship;
    @Nullable
    String twentySixthText;
    @Nullable
    String twentySeventhText;
    @Nullable
    public String twentyNinthText;
    boolean fortyFourthFlag;
    boolean fortyFifthFlag;
    public long sixthLong;
    @Nullable
    public User.MessengerUnifiedStoriesAudienceMode unifiedStoriesAudienceMode;
    public boolean twentyFirstFlag;
    public boolean twentySecondFlag;
    public boolean twentyThirdFlag;
    public User.UnifiedStoriesParticipantConnectionType unifiedStoriesParticipantConnectionType;
    boolean thirtyFifthFlag;
    @Nullable
    ImmutableList<ManagingParent> managingParents;
    /**
     * Not assigned by copyFrom, like thirtyThirdText below, so it keeps its earlier value (null
     * for a new builder).
     */
    @Nullable
    public String thirtiethText;
    public Name name;
    @Nullable
    public String displayName;
    /**
     * These three are not assigned by copyFrom and have no initializer, so unless written directly
     * they stay null in a new builder.
     */
    String thirtyFirstText;
    String thirtySecondText;
    Name secondName;
    @Nullable
    public String secondText;
    @Nullable
    public String thirdText;
    @Nullable
    public String fourthText;
    @Nullable
    public String fifthText;
    @Nullable
    public PicSquare picSquare;
    @Nullable
    public String thirtyThirdText;
    public ProfilePicUriWithFilePath profilePicUriWithFilePath;
    @Nullable
    String sixthText;
    public float firstFloat;
    public boolean firstFlag;
    public boolean secondFlag;
    @Nullable
    String seventhText;
    /**
     * The explicit null and 0 initializers match Java defaults. Only the non-default initializers
     * below make a fresh builder differ.
     */
    @Nullable
    public String firstText = null;
    @Nullable
    public List<UserEmailAddress> emailAddresses = null;
    @Nullable
    public List<UserPhoneNumber> phoneNumbers = null;
    public int firstInt = 0;
    public TriState firstTriState = TriState.UNSET;
    User.FriendshipStatus friendshipStatus = User.FriendshipStatus.UNKNOWN;
    public TriState secondTriState = TriState.UNSET;
    public User.ContactRelationshipStatus contactRelationshipStatus = User.ContactRelationshipStatus.UNSET;
    public User.IGFollowStatus igFollowStatus = User.IGFollowStatus.NOT_FOLLOWING;
    /**
     * Starts at -1 rather than 0. A User built from a fresh builder gets -1 here, while every
     * other long gets 0.
     */
    public long firstLong = -1L;
    /**
     * The only flag that starts true. A fresh builder gives the User true here and false for every
     * other flag.
     */
    public boolean fourteenthFlag = true;
    MessagingActorType messagingActorType = MessagingActorType.UNSET;
    public RestrictionType restrictionType = RestrictionType.UNSET;
    @Nullable
    public String twentyThirdText = null;
    @Nullable
    public String twentyFourthText = null;
    @Nullable
    String twentyEighthText = null;

    /**
     * Overwrites this builder's fields with the source User's values and returns this builder.
     * References are assigned, not copied, so lists such as emailAddresses and managingParents are
     * the same objects the source holds. A second call replaces the first copy, except in the
     * fields this method does not assign.
     */
    public final UserBuilder copyFrom(User user) {
        this.type = user.type;
        this.id = user.id;
        this.firstText = user.firstText;
        this.firstLong = user.firstLong;
        this.emailAddresses = user.emailAddresses;
        this.managingParents = user.managingParents;
        // Phone numbers, thirdText, picSquare and fortyFourthFlag come through the source's
        // getters rather than its fields, so whatever those getters compute is what gets copied.
        this.phoneNumbers = user.getPhoneNumbers();
        this.name = user.name;
        // displayName is taken from the source's Name object. If the source's name is null, this
        // throws NullPointerException, and the fields assigned above are already overwritten.
        this.displayName = user.name.displayName;
        this.secondText = user.secondText;
        this.firstInt = user.firstInt;
        this.thirdText = user.getThirdText();
        this.fourthText = user.fourthText;
        this.fifthText = user.fifthText;
        this.picSquare = user.getPicSquare();
        this.profilePicUriWithFilePath = user.profilePicUriWithFilePath;
        this.sixthText = user.sixthText;
        this.firstFloat = user.firstFloat;
        this.firstTriState = user.firstTriState;
        this.firstFlag = user.firstFlag;
        this.secondFlag = user.secondFlag;
        this.seventhText = user.seventhText;
        this.eighthText = user.eighthText;
        this.ninthText = user.ninthText;
        this.thirdFlag = user.thirdFlag;
        this.fourthFlag = user.fourthFlag;
        this.fifthFlag = user.fifthFlag;
        this.commercePageType = user.commercePageType;
        this.commercePageSettings = user.commercePageSettings;
        this.secondLong = user.secondLong;
        this.thirdLong = user.thirdLong;
        this.sixthFlag = user.sixthFlag;
        this.seventhFlag = user.seventhFlag;
        this.friendshipStatus = user.friendshipStatus;
        this.tripleFirst = user.tripleFirst;
        this.tripleSecond = user.tripleSecond;
        this.tripleThird = user.tripleThird;
        this.tenthText = user.tenthText;
        this.eleventhText = user.eleventhText;
        this.twelfthText = user.twelfthText;
        this.thirteenthText = user.thirteenthText;
        this.eighthFlag = user.eighthFlag;
        this.ninthFlag = user.ninthFlag;
        this.tenthFlag = user.tenthFlag;
        this.secondTriState = user.secondTriState;
        this.eleventhFlag = user.eleventhFlag;
        this.twelfthFlag = user.twelfthFlag;
        this.thirteenthFlag = user.thirteenthFlag;
        this.fourthLong = user.fourthLong;
        this.fifthLong = user.fifthLong;
        this.fourteenthFlag = user.fourteenthFlag;
        this.sixthLong = user.sixthLong;
        this.fifteenthFlag = user.fifteenthFlag;
        this.secondFloat = user.secondFloat;
        this.sixteenthFlag = user.sixteenthFlag;
        this.seventhLong = user.seventhLong;
        this.seventeenthFlag = user.seventeenthFlag;
        this.callToActions = user.callToActions;
        this.eighteenthFlag = user.eighteenthFlag;
        this.nineteenthFlag = user.nineteenthFlag;
        this.twentiethFlag = user.twentiethFlag;
        this.unifiedStoriesAudienceMode = user.unifiedStoriesAudienceMode;
        this.twentyFirstFlag = user.twentyFirstFlag;
        this.twentySecondFlag = user.twentySecondFlag;
        this.twentyThirdFlag = user.twentyThirdFlag;
        this.messengerExtensionProperties = user.messengerExtensionProperties;
        this.firstUser = user.firstUser;
        this.contactRelationshipStatus = user.contactRelationshipStatus;
        this.igFollowStatus = user.igFollowStatus;
        this.secondUser = user.secondUser;
        this.twentyFourthFlag = user.twentyFourthFlag;
        this.fourteenthText = user.fourteenthText;
        this.instantGameChannel = user.instantGameChannel;
        this.secondInt = user.secondInt;
        this.fifteenthText = user.fifteenthText;
        this.twentyFifthFlag = user.twentyFifthFlag;
        this.alohaUsers = user.alohaUsers;
        this.twentySixthFlag = user.twentySixthFlag;
        this.twentySeventhFlag = user.twentySeventhFlag;
        this.alohaProxyUsers = user.alohaProxyUsers;
        this.twentyEighthFlag = user.twentyEighthFlag;
        this.twentyNinthFlag = user.twentyNinthFlag;
        this.eighthLong = user.eighthLong;
        this.sixteenthText = user.sixteenthText;
        this.workUserInfo = user.workUserInfo;
        this.workUserForeignEntityInfo = user.workUserForeignEntityInfo;
        this.thirtiethFlag = user.thirtiethFlag;
        this.thirtyFirstFlag = user.thirtyFirstFlag;
        this.thirtySecondFlag = user.thirtySecondFlag;
        this.seventeenthText = user.seventeenthText;
        this.eighteenthText = user.eighteenthText;
        this.nineteenthText = user.nineteenthText;
        this.unifiedStoriesParticipantConnectionType = user.unifiedStoriesParticipantConnectionType;
        this.thirtyThirdFlag = user.thirtyThirdFlag;
        this.twentiethText = user.twentiethText;
        this.thirtyFourthFlag = user.thirtyFourthFlag;
        this.twentyFirstText = user.twentyFirstText;
        this.thirdInt = user.thirdInt;
        this.messagingActorType = user.messagingActorType;
        this.thirtyFifthFlag = user.thirtyFifthFlag;
        this.thirtySixthFlag = user.thirtySixthFlag;
        this.fourthInt = user.fourthInt;
        this.thirtySeventhFlag = user.thirtySeventhFlag;
        this.fifthInt = user.fifthInt;
        this.sixthInt = user.sixthInt;
        this.neoUserStatusSetting = user.neoUserStatusSetting;
        this.lightWeightStatus = user.lightWeightStatus;
        this.thirtyEighthFlag = user.thirtyEighthFlag;
        this.twentySecondText = user.twentySecondText;
        this.thirtyNinthFlag = user.thirtyNinthFlag;
        this.fortiethFlag = user.fortiethFlag;
        this.restrictionType = user.restrictionType;
        this.reachabilityStatus = user.reachabilityStatus;
        this.fortyFirstFlag = user.fortyFirstFlag;
        this.ninthLong = user.ninthLong;
        this.tenthLong = user.tenthLong;
        this.fortySecondFlag = user.fortySecondFlag;
        this.fortyThirdFlag = user.fortyThirdFlag;
        this.twentyThirdText = user.twentyThirdText;
        this.twentyFourthText = user.twentyFourthText;
        this.eleventhLong = user.eleventhLong;
        this.twentyFifthText = user.twentyFifthText;
        this.familyRelationship = user.familyRelationship;
        this.twentySixthText = user.twentySixthText;
        this.twentySeventhText = user.twentySeventhText;
        this.twentyEighthText = user.twentyEighthText;
        this.twentyNinthText = user.twentyNinthText;
        this.fortyFourthFlag = user.getFortyFourthFlag();
        this.fortyFifthFlag = user.fortyFifthFlag;
        // Returning this allows chaining, e.g. new UserBuilder().copyFrom(u).setTypeAndId(t,
        // id).build().
        return this;
    }

    /**
     * Sets both values with no check, so passing null clears a value that copyFrom brought in.
     */
    public final UserBuilder setTypeAndId(@Nullable User.Type type, @Nullable String id) {
        this.type = type;
        this.id = id;
        return this;
    }

    /**
     * Assigns by position. setTriple(1, 2, 3) leaves tripleFirst 1, tripleSecond 2 and tripleThird
     * 3, replacing any copied values.
     */
    public final UserBuilder setTriple(int first, int second, int third) {
        this.tripleFirst = first;
        this.tripleSecond = second;
        this.tripleThird = third;
        return this;
    }

    /**
     * The builder is not reset after the User constructor reads it, so a second build without
     * changes starts from the same values.
     */
    public final User build() {
        return new User(this);
    }
}
