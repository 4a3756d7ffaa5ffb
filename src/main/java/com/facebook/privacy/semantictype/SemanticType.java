/*
 * Defines a fixed catalogue of data-type labels: each enum constant carries an int code, which the
 * constructor stores and getValue returns. Names encode a hierarchy with underscores, and a
 * constant's parent is the one named by its prefix up to the last underscore. For example,
 * Location_GPS_Latitude sits under Location_GPS, which sits under Location. That nesting lives
 * only in the names. Codes are not ordered by it and are not contiguous, and a child's code may be
 * lower than its parent's. Nothing here links one code to another, so callers that need parents or
 * ranges must work them out from names or from their own tables.
 */
package com.facebook.privacy.semantictype;

public enum SemanticType {

  // SensitiveCategories.Age
  Age(3046),
  /**
   * Age_AgeBracket is 3045 while its parent Age is 3046, so comparing codes numerically tells
   * nothing about nesting; the name prefix is the only link between them.
   */
  Age_AgeBracket(3045),
  Age_AgeBracket_Minors(14537),
  Age_AgeBracket_Minors_Adolescents(14539),
  Age_AgeBracket_Minors_Children(14538),
  Age_AgeBracket_Seniors(14541),
  Age_DateOfBirth(3048),

  // SensitiveCategories.Behavioral
  Behavioral(3653),
  /**
   * Behavioral children mix code bands: Behavioral_Attitude is 3649 but Behavioral_Intention is
   * 14829, so one category can span both the 3xxx and the 14xxx ranges.
   */
  Behavioral_Attitude(3649),
  Behavioral_BrowsingBehavior(3673),
  Behavioral_Intention(14829),
  Behavioral_Intention_ContentFinding(14831),
  Behavioral_Intention_ItemPurchasing(14833),
  Behavioral_Intention_PostSharing(14832),
  Behavioral_Interaction(3648),
  Behavioral_Interaction_Comment(3933),
  Behavioral_Interaction_Like(3936),
  Behavioral_Interaction_LinkClick(3647),
  Behavioral_Interaction_Share(3935),
  Behavioral_Interaction_View(3934),
  Behavioral_Interaction_Xout(3953),
  Behavioral_Interests(14828),
  Behavioral_Interests_Animals(14856),
  Behavioral_Interests_Comedy(14857),
  Behavioral_Interests_Travel(14858),
  Behavioral_OutwardDemeanor(3652),

  // SensitiveCategories.Biometrics
  Biometrics(3304),
  /**
   * Eye colour, hair colour, height and weight sit under Biometrics, while
   * HumanCharacteristics_IrisScan (3052) has a neighbouring code but a different parent;
   * membership comes from the name, not from code proximity.
   */
  Biometrics_EyeColor(3055),
  Biometrics_HairColor(3054),
  Biometrics_Height(3053),
  Biometrics_Weight(3051),

  // SensitiveCategories.Credential
  Credential(3324),
  Credential_APISessionKey(3075),
  Credential_AccessToken(3318),
  Credential_AccessToken_FB(3274),
  Credential_AccessToken_FB_ClientToken(3229),
  Credential_AccessToken_Twitter(3206),
  Credential_AuthToken(3067),
  Credential_CryptoKey(3925),
  /**
   * Credential_FBSessionCookie (3071) and ElectronicID_FBSessionCookie (3078) share a leaf name
   * under different parents and are separate constants with separate codes, so matching on the
   * last name segment alone would merge them.
   */
  Credential_FBSessionCookie(3071),
  Credential_IGLegacyToken(3068),
  Credential_IGSessionToken(3069),
  Credential_PEMCertificate(3072),
  Credential_Password(3074),
  Credential_TaggedPassword(3512),
  Credential_UserName(3073),

  // SensitiveCategories.CulturalBackground
  CulturalBackground(14524),
  CulturalBackground_Ancestry(14618),
  /**
   * EthnicityOrRace (3311) has children in both bands: Race is 3604, while Caste and Tribe are
   * 14683 and 14684. A code's band therefore says nothing about its depth or its parent.
   */
  CulturalBackground_EthnicityOrRace(3311),
  CulturalBackground_EthnicityOrRace_Caste(14683),
  CulturalBackground_EthnicityOrRace_Race(3604),
  CulturalBackground_EthnicityOrRace_Tribe(14684),

  // SensitiveCategories.Device
  Device(3327),
  Device_AndroidDeviceID(3197),
  Device_FamilyDeviceID(3194),
  Device_ID(3283),
  Device_IDFA(3196),
  Device_IMEI(3195),
  Device_IPAddress(3076),
  Device_InternalIPAddress(3908),
  Device_MACAddress(3079),
  Device_MACLocalAddress(3508),
  Device_MobilePhoneIDNumber(3193),
  Device_PortalSerialNumber(3507),
  Device_XffIp(3374),

  // SensitiveCategories.ElectronicID
  ElectronicID(3315),
  ElectronicID_Cookie(3083),
  ElectronicID_EII(3371),
  ElectronicID_FBSessionCookie(3078),
  ElectronicID_FRCookie(3505),
  ElectronicID_ImpressionCacheKey(14844),
  ElectronicID_SignedCDNURL(3654),
  ElectronicID_Uri(3082),
  ElectronicID_UserAgent(3081),
  ElectronicID_WebDomain(3077),
  ElectronicID_WebDomain_ThirdPartyDomain(3614),

  // SensitiveCategories.FaithSpirituality
  FaithSpirituality(3062),
  FaithSpirituality_FaithBasedAffiliation(14595),
  FaithSpirituality_FaithBasedHoliday(14594),
  FaithSpirituality_FaithBasedSpiritualOrMoralBelief(3061),

  // SensitiveCategories.Financial
  Financial(3319),
  Financial_BankAccount(3276),
  Financial_BankAccount_IBAN(3211),
  Financial_BankAccount_RoutingNumber(3212),
  Financial_CreditCard(3275),
  Financial_CreditCard_CVC(3415),
  Financial_CreditCard_Number(3209),
  Financial_TransactionHistory(3875),
  Financial_UPICredential(3059),
  Financial_UPIMPIN(3503),

  // SensitiveCategories.Gender
  Gender(3049),
  Gender_Cisgender(14542),
  Gender_GenderExpansive(14713),
  Gender_GenderExpansive_Intersex(14545),
  Gender_GenderExpansive_Nonbinary(14543),
  Gender_GenderExpansive_Transgender(14655),
  Gender_Pronouns(14544),
  Gender_SexAssignedAtBirth(3901),

  // SensitiveCategories.Health
  Health(3299),
  /**
   * Health_Disability (3501) and Health_MedicalCondition_Disability (14609) are distinct constants
   * at different depths, as are Health_Prescription (3498) and
   * Health_MedicalCondition_Prescription (14605); code that maps one concept to a label must
   * choose between them.
   */
  Health_Disability(3501),
  Health_GeneralHealthCare(14519),
  Health_GeneralHealthCare_HealthCoverage(3656),
  Health_GeneralHealthCare_HealthRecord(3615),
  Health_GeneralHealthCare_MedicalFacility(14652),
  Health_GeneralHealthCare_MedicalTestOrProcedure(3616),
  Health_GeneralHealthCare_SexualAndReproductiveHealthCare(14653),
  Health_GeneralHealthCare_VaccineAndVaccinationStatus(14654),
  Health_HealthData(14642),
  Health_HealthData_BloodType(3058),
  Health_HealthData_GeneticData(3603),
  Health_HealthData_GeneticData_GeneMapping(14643),
  Health_HealthData_GeneticData_GeneticDisorder(14644),
  Health_HealthHistory(3499),
  Health_MedicalCondition(14613),
  Health_MedicalCondition_Addiction(14612),
  Health_MedicalCondition_BodyDysmorphiaAndEatingDisorder(14611),
  Health_MedicalCondition_Disability(14609),
  Health_MedicalCondition_Disability_AccessibilitySettings(14608),
  Health_MedicalCondition_Injury(14607),
  Health_MedicalCondition_PregnancyAndChildbirth(14606),
  Health_MedicalCondition_PregnancyAndChildbirth_Abortion(14703),
  Health_MedicalCondition_Prescription(14605),
  Health_MentalHealth(14553),
  Health_MentalHealth_EmotionalDistress(14552),
  Health_MentalHealth_SelfHarmOrSuicide(14551),
  Health_Prescription(3498),
  Health_Wellness(14546),
  Health_Wellness_FitnessInformation(14547),
  Health_Wellness_VitaminsAndSupplements(14548),
  Health_Wellness_WeightLoss(14549),

  // SensitiveCategories.HumanCharacteristics
  HumanCharacteristics(14725),
  HumanCharacteristics_BodySpecifications(14526),
  HumanCharacteristics_BodySpecifications_SkinColor(14525),
  HumanCharacteristics_EyeData(14532),
  HumanCharacteristics_FaceData(14531),
  HumanCharacteristics_HandData(14528),
  HumanCharacteristics_HandData_Fingerprints(14529),
  HumanCharacteristics_InternalAnatomy (14527),
  HumanCharacteristics_IrisScan(3052),
  HumanCharacteristics_MovementData(14535),
  HumanCharacteristics_MovementData_GaitData(14533),
  HumanCharacteristics_MovementData_KeystrokePatterns(14534),
  HumanCharacteristics_VoiceData(14536),

  // Identifiers
  ID (3317),
  /**
   * Neighbouring lines do not have neighbouring codes: ID_Ads_AN is 3392 and the next line,
   * ID_Ads_AdCampaignGroupID, is 3351, so a code range cannot be used to select a group such as
   * ID_Ads.
   */
  ID_Ads(3355),
  ID_Ads_AN (3392),
  ID_Ads_AdCampaignGroupID(3351),
  ID_Ads_AdCampaignID(3349),
  ID_Ads_AdClusterID(3638),
  ID_Ads_AdID(3346),
  ID_Ads_AdPixelID(3352),
  ID_Ads_AdTargetingID(3347),
  ID_Ads_AdgroupID(3345),
  ID_Ads_AdspaceID(3386),
  ID_Ads_BundleID(3394),
  ID_Ads_CRMBrandID(3516),
  ID_Ads_CROWCOMPOBJ(3515),
  ID_Ads_ConversionSpecID(3348),
  ID_Ads_DigitalStoreObjectID(3395),
  ID_Ads_FBDealID(3388),
  ID_Ads_FinancialEntityID(3384),
  ID_Ads_PlacementID(3383),
  ID_Ads_PriceTargetEntID(3389),
  ID_Ads_PriceTargetSegmentID(3387),
  ID_Ads_PropertyID(3385),
  ID_Ads_Signals(3912),
  ID_Ads_Signals_EventNameID(3911),
  ID_AppID(3354),
  ID_AppID_FirstParty(3343),
  ID_AppID_ThirdParty(3344),
  ID_BusinessID(3391),
  ID_Dating(3367),
  ID_Dating_RID(3365),
  ID_Dating_UID(3165),
  ID_DeviceFBID(3328),
  ID_EmployeeID(3509),
  ID_EverstoreID(3169),
  ID_BrateTor(3622),
  /**
   * ID_BrateTor_AccountID (9363) and ID_Payments_CreditCardUniqueID (9364) use codes outside the
   * other two ranges seen here. Do not assume every code falls in the 3xxx or 14xxx bands when
   * sizing tables or checking input.
   */
  ID_BrateTor_AccountID(9363),
  ID_BrateTor_NMORMoneyTransferID(3621),
  ID_BrateTor_NMORPaymentID(3619),
  ID_BrateTor_NetworkTokenID(3618),
  ID_GroupID(14369),
  ID_IG(3353),
  ID_IG_FBID(3342),
  /**
   * ID_IG_ID has the segment ID at both ends, so name parsing must take segments by position;
   * searching for the segment ID finds two matches.
   */
  ID_IG_ID(3166),
  ID_IG_MediaID(3645),
  ID_IG_RID(3332),
  ID_InvoiceID(3511),
  /**
   * ID_MasterAccountID uses 9259, which lies in neither the 3xxx nor the 14xxx band, alongside the
   * 9363 and 9364 codes noted above.
   */
  ID_MasterAccountID(9259),
  ID_Message(3277),
  /**
   * ID_Message_AttachmentID is 4006, also outside both the 3xxx and the 14xxx bands.
   */
  ID_Message_AttachmentID(4006),
  ID_Message_GroupID(3981),
  ID_Message_MessageID(3185),
  ID_Message_ThreadID(3184),
  ID_MessengerGuestID(3626),
  ID_MetaAccountID(14759),
  ID_Novi(3628),
  ID_Novi_NoviAccountID(3627),
  ID_Novi_NoviAnonymousID(3613),
  ID_OBUserID(3336),
  ID_Oculus(3369),
  ID_Oculus_GuestUserID(3361),
  ID_Oculus_OID(3358),
  ID_Oculus_PendingUserID(3362),
  ID_Oculus_RID(3357),
  ID_Oculus_XUserID(3359),
  ID_PTNUserID(3639),
  ID_PageID(3167),
  ID_ParentApprovedUserID(3334),
  ID_PatronusModelID(3636),
  ID_Payments(3635),
  ID_Payments_AccountID(3633),
  ID_Payments_BankCredentialID(3631),
  ID_Payments_CreditCardUniqueID(9364),
  ID_Payments_CreditCredentialID(3632),
  ID_Payments_LegacyAccountID(3646),
  ID_Payments_ManagedMerchantID(3634),
  ID_Payments_SecretID(3629),
  ID_PortalID(3337),
  /**
   * RID appears as a leaf under ID_Dating, ID_IG and ID_Oculus as well as under ID. Each is its
   * own constant with its own code, so a lookup by leaf name returns several matches.
   */
  ID_RID(3278),
  ID_RID_MintRID(3178),
  ID_SPUserID(3624),
  ID_STUserID(3664),
  ID_SUMAClusterID(3333),
  ID_SeparableID(3360),
  ID_SeparableID_AdDeviceSID(3375),
  ID_SeparableID_DeviceSID(3379),
  ID_SeparableID_FBSID(3378),
  ID_SeparableID_IGSID(3376),
  ID_SeparableID_OculusSID(3377),
  ID_StoreGuestID(3335),
  ID_SupportID(3605),
  ID_TIUserID(3637),
  ID_TotoroUserID(3625),
  ID_UID(3172),
  ID_UserID(14705),
  ID_UserID_AffiliateID(14706),
  ID_WLUserID(3623),
  ID_WhatsApp(3368),
  ID_WhatsApp_AvatarUserID(14875),
  ID_WhatsApp_BizID(3363),
  ID_WhatsApp_GroupID(3364),
  ID_WhatsApp_PaymentID(3617),
  ID_WhatsApp_WASurrogateKey(3644),
  ID_WorkplaceID(3033),
  ID_ZippySID(3168),

  // Identity
  Identity(3312),
  Identity_Email(3057),
  /**
   * Government IDs nest several levels: Identity_GovID_US_SSN (3203) is under Identity_GovID_US
   * (3285), which is under Identity_GovID (3314), which is under Identity. Each level is a
   * separate constant with its own code.
   */
  Identity_GovID(3314),
  Identity_GovID_BR(3284),
  Identity_GovID_BR_CPF(3177),
  Identity_GovID_BirthCertificate(3286),
  Identity_GovID_BirthCertificate_Authority(3205),
  Identity_GovID_BirthCertificate_Number(3204),
  Identity_GovID_DriversLicense(3287),
  Identity_GovID_DriversLicense_Authority(3176),
  Identity_GovID_DriversLicense_Number(3175),
  Identity_GovID_Passport(3288),
  Identity_GovID_Passport_Authority(3207),
  Identity_GovID_Passport_Number(3208),
  Identity_GovID_US(3285),
  Identity_GovID_US_EIN(3902),
  Identity_GovID_US_SSN(3203),
  Identity_GovID_US_USCISANumber(3202),
  Identity_GovID_US_USCISReceiptNumber(3201),
  Identity_GovID_US_VisaNumber(3173),
  Identity_Name(3043),
  Identity_Name_FamilyName(14675),
  Identity_Name_ScreenName(3044),
  Identity_Name_Title(3047),
  Identity_PhoneNumber(3162),
  Identity_PhoneNumber_WAHash(3366),

  // SensitiveCategories.LanguagesSpoken
  LanguagesSpoken(3084),
  LanguagesSpoken_Accent(3086),
  LanguagesSpoken_Dialect(3087),
  LanguagesSpoken_NonNativeSpeaker(14522),
  LanguagesSpoken_PrimaryLanguage(14523),

  // SensitiveCategories.Location
  Location(3321),
  Location_Address(3215),
  Location_City(3213),
  Location_Country(3273),
  Location_Country_Alpha2Code(3228),
  Location_GPS(3282),
  Location_GPS_Latitude(3199),
  Location_GPS_Longitude(3198),
  Location_Imprecise(3667),
  Location_MapQuadKey(3331),
  Location_PostalCode(3272),
  Location_PostalCode_ZipCode(3227),
  Location_Precise(14623),
  Location_Region(3271),
  Location_Region_DataCenter(3899),
  Location_Region_State(3222),
  Location_StreetAddress(3214),

  // SensitiveCategories.Military
  Military(14593),
  Military_MilitaryAffiliation(14592),
  Military_MilitaryAffiliation_MilitaryRecords(14591),
  Military_VeteranStatus(14589),

  // Miscellaneous Information
  Misc(3307),
  Misc_Date(3065),
  Misc_LanguageCode(3066),
  Misc_Locale(3665),
  Misc_Quota(3514),
  Misc_Revenue(3513),
  Misc_Timestamp(3399),
  Misc_VIN(3338),

  // SensitiveCategories.Nationality
  Nationality(14588),
  Nationality_Citizenship(14624),
  Nationality_ImmigrationStatus(14625),
  Nationality_NationalOrigin(3085),
  Nationality_NationalOrigin_CityOfBirth(3506),
  Nationality_NationalOrigin_CountryOfBirth(3042),
  Nationality_RefugeeStatus(14626),

  // SensitiveCategories.Politics
  Politics(14558),
  Politics_GovernmentServices(14557),
  Politics_PoliticalAffiliation(14656),
  Politics_PoliticalIssues(14556),
  Politics_PoliticalOpinions(3064),
  Politics_VotingActivity(14555),
  Politics_VotingActivity_VoterRegistration(14554),

  // SensitiveCategories.PrivateCommunications
  PrivateCommunications(14559),
  PrivateCommunications_CallHistory(3651),
  PrivateCommunications_CallMetadata(14614),
  PrivateCommunications_CameraRoll(14615),
  PrivateCommunications_ContactsAndAddressBook(14561),
  PrivateCommunications_GalleryPhotos(14562),
  PrivateCommunications_MessageContent(3088),
  PrivateCommunications_MessageMetadata(14563),
  PrivateCommunications_MicrophoneData(14564),

  // SensitiveCategories.RegulatedProductsServices
  RegulatedProductsAndServices(14596),
  RegulatedProductsAndServices_AlcoholicBeverages(14571),
  RegulatedProductsAndServices_ControlledSubstances(14569),
  RegulatedProductsAndServices_GamblingAndSimulatedGambling(14568),
  RegulatedProductsAndServices_HighFatSaltAndSugarFoods(14724),
  RegulatedProductsAndServices_Nightlife(14567),
  RegulatedProductsAndServices_TobaccoAndSmoking(14566),
  RegulatedProductsAndServices_Weapons(14565),

  // SensitiveCategories.Relationships
  Relationships(14585),
  Relationships_FamilyRelationships(14584),
  Relationships_FamilyRelationships_Caregiver(14583),
  Relationships_FamilyRelationships_Grandparent(14582),
  /**
   * MaritalAndRelationshipStatus is 3612, in the 3xxx band, while every child listed below it
   * falls between 14574 and 14581; a lower code does not mark a parent.
   */
  Relationships_FamilyRelationships_MaritalAndRelationshipStatus(3612),
  Relationships_FamilyRelationships_MaritalAndRelationshipStatus_CivilUnion(14574),
  Relationships_FamilyRelationships_MaritalAndRelationshipStatus_DomesticPartnership(14575),
  Relationships_FamilyRelationships_MaritalAndRelationshipStatus_Infidelity(14576),
  Relationships_FamilyRelationships_MaritalAndRelationshipStatus_Married(14577),
  Relationships_FamilyRelationships_MaritalAndRelationshipStatus_SeparationAndDivorce(14578),
  Relationships_FamilyRelationships_MaritalAndRelationshipStatus_Single(14579),
  Relationships_FamilyRelationships_MaritalAndRelationshipStatus_WidowOrWidower(14581),
  Relationships_FamilyRelationships_ParentalStatus(14586),
  Relationships_FamilyRelationships_ParentalStatus_AdoptionAndFosterCare(14587),
  Relationships_FriendRelationships(14573),
  Relationships_ProfessionalRelationships(14572),

  // SensitiveCategories
  SensitiveCategories(3303),

  // SensitiveCategories.SexLife
  SexLife(14616),
  /**
   * The groups labelled SensitiveCategories.X in the section comments are top-level constants by
   * name. SensitiveCategories (3303) itself has no constant under its name prefix, so parsing
   * names alone will not place any group beneath it.
   */
  SexLife_AdultProductsAndServices(14617),
  SexLife_Dating(14598),
  SexLife_Nudity(14599),
  SexLife_SexualOrientation(3063),
  SexLife_SexualPartners(14597),

  // SensitiveCategories.Socioeconomic
  Socioeconomic(14517),
  Socioeconomic_Education(3643),
  Socioeconomic_Education_Certification(3642),
  Socioeconomic_Education_EducationLevel(14673),
  Socioeconomic_Education_EducationLevel_AcademicDegree(3641),
  Socioeconomic_Education_StudentRecords(14674),
  Socioeconomic_Eligibility(14823),
  Socioeconomic_Eligibility_EducationProgramInfo(14827),
  Socioeconomic_Eligibility_GrantCredit(14826),
  Socioeconomic_Eligibility_HousingInfo(14825),
  Socioeconomic_Eligibility_JobSuitability(14824),
  Socioeconomic_Employment(3316),
  Socioeconomic_Employment_EmployeeFiles(3681),
  Socioeconomic_Employment_Employer(3279),
  Socioeconomic_Employment_Employer_CurrentEmployer(3174),
  Socioeconomic_Employment_Employer_FormerEmployer(3221),
  Socioeconomic_Employment_EmploymentHistory(3679),
  Socioeconomic_Employment_EmploymentHistory_DisciplinaryAction(3678),
  Socioeconomic_Employment_EmploymentHistory_EmploymentStatus(14645),
  Socioeconomic_Employment_LaborUnion(3504),
  Socioeconomic_Employment_Occupation(3281),
  Socioeconomic_Employment_Occupation_BroadGroup(3219),
  Socioeconomic_Employment_Occupation_MajorGroup(3218),
  Socioeconomic_Employment_Occupation_MinorGroup(3216),
  Socioeconomic_Employment_Occupation_Name(3217),
  Socioeconomic_Employment_Salary(3056),
  Socioeconomic_FinancialStatus(14641),
  Socioeconomic_FinancialStatus_CreditLoans(14646),
  Socioeconomic_FinancialStatus_CreditLoans_CreditHistory(3677),
  /**
   * Name depth goes up to five segments here, and code bands cross between levels: CreditLoans is
   * 14646, its child CreditHistory is 3677 and the grandchild CreditStanding is 3676.
   */
  Socioeconomic_FinancialStatus_CreditLoans_CreditHistory_CreditStanding(3676),
  Socioeconomic_FinancialStatus_CreditLoans_CreditHistory_CreditWorthiness(3675),
  Socioeconomic_FinancialStatus_CreditLoans_CreditScore(3502),
  Socioeconomic_FinancialStatus_CreditLoans_LoanRecord(3674),
  Socioeconomic_FinancialStatus_IncomeBracket(3611),
  Socioeconomic_FinancialStatus_InsuranceData(14647),
  Socioeconomic_FinancialStatus_LowIncome(14648),
  Socioeconomic_FinancialStatus_RetirementAndPension(14649),
  Socioeconomic_FinancialStatus_TaxReturns(14651),

  // SensitiveCategories.TragedyAndHardship
  TragedyAndHardship(14604),
  TragedyAndHardship_CriminalRecord(3655),
  TragedyAndHardship_PersonalLoss(14601),
  TragedyAndHardship_VictimStatus(14602),
  TragedyAndHardship_Violence(14603),

  // UGC
  UGC(3301),
  UGC_Audio(3609),
  UGC_Image(3606),
  UGC_SearchQuery(3163),
  UGC_Text(3607),
  UGC_Text_PortalMessage(14861),
  UGC_Video(3608),

  // Unknown
  Unknown(3373),
  /**
   * The semicolon after this constant ends the constant list, and the field and methods below are
   * shared by every constant above.
   */
  Unknown_OtherDoNotUseDirectly(3396);

  /**
   * Holds the code passed to the constructor. Being final, it cannot change after class
   * initialisation, and it is independent of ordinal(), which follows declaration position.
   */
  private final int value;

  /**
   * Enum constructors run once per constant during class initialisation, so Age(3046) calls this
   * with 3046. No check here rejects a repeated or out-of-band code, so any such rule rests on the
   * list above.
   */
  private SemanticType(final int value) {
    this.value = value;
  }

  /**
   * Returns the stored code, which, unlike ordinal() or name(), does not shift when constants are
   * reordered or renamed. To turn a code back into a constant, scan values() and compare
   * getValue(), because valueOf matches names; for example, scanning for 3046 finds Age.
   */
  public final int getValue() {
    return value;
  }
}
