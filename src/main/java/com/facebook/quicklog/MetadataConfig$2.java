/*
 * Maps an int id to a long mask in two stages. lookupMask first calls lookupExactMask, which
 * switches on the whole id and returns -1 when the id is not listed. Only on that sentinel does
 * lookupMask switch on the id's upper 16 bits (i >> 16). An unmatched prefix also yields -1, which
 * lookupMask turns into 0, so callers get 0 for any id neither table covers. Neither method reads
 * or writes fields, so a result depends only on the argument, and ids that share a mask are
 * grouped with fall-through case labels.
 */
package com.facebook.quicklog;

/**
 * Declares no fields and no constructor, so construction and every other member come from
 * MetadataConfig. Only the id-to-mask mapping differs, and because lookupMask is final, a further
 * subclass cannot replace it.
 */
public class MetadataConfig$2 extends MetadataConfig {
    /**
     * Resolves id i in two steps: an exact-id entry wins whenever one exists, and the prefix
     * switch is used only otherwise. Every listed mask in both switches is a positive, non-zero
     * long, so the result is 0 exactly when neither step matches. For example, 196611 is 3 * 65536
     * + 3: the exact table returns 576461302059237632L for it, whereas prefix 3 has no case and on
     * its own would give 0.
     */
    @Override // com.facebook.quicklog.MetadataConfig
    public final long lookupMask(int i) {
        // The helper is static and reads no fields, so it gives the same answer for a given id no
        // matter which instance calls it.
        long lookupExactMask = lookupExactMask(i);
        // -1 means "not listed". The comparison works only because no exact entry returns -1; an
        // entry whose mask was all ones (-1L) would look like a miss and send the id on to the
        // prefix switch.
        if (lookupExactMask != -1) {
            return lookupExactMask;
        }
        // Fall back to a mask chosen by the upper 16 bits of the id.
        long j = 16779521;
        // i >> 16 is an arithmetic shift, so a negative id has a negative prefix, matches none of
        // the positive labels and ends in 0. The smallest listed prefix is 119, so an unlisted id
        // below 119 * 65536 = 7798784 also gets 0. Example: 10420229 = 159 * 65536 + 5 is not an
        // exact id; its prefix is 159, so the result is 134219776.
        switch (i >> 16) {
            case 119:
            case 384:
            case 508:
            case 527:
                j = 68369;
                break;
            case 151:
                j = 81;
                break;
            case 159:
                j = 134219776;
                break;
            case 179:
            case 858:
            case 2396:
            case 3851:
                j = 17;
                break;
            case 204:
                j = 805310289;
                break;
            case 234:
                // Int literals such as 68369 widen to long on assignment. Values beyond the int
                // range, like this one, need the L suffix to compile.
                j = 74872549963539217L;
                break;
            case 238:
            case 565:
                j = 268435456;
                break;
            // These twelve prefixes all map to 562949953421312L, which is 1L << 49. The exact
            // table returns the same value for many individual ids, but those entries are separate
            // literals, so changing the value here does not reach them.
            case 284:
            case 334:
            case 391:
            case 686:
            case 3359:
            case 4173:
            case 7548:
            case 7614:
            case 7673:
            case 8228:
            case 11364:
            case 11441:
                j = 562949953421312L;
                break;
            // 72620543991349248L is (1L << 56) | (1L << 49), that is 72057594037927936 +
            // 562949953421312. The exact table returns the same value for most ids with prefix
            // 14795, as independent literals.
            case 289:
            case 2080:
                j = 72620543991349248L;
                break;
            case 302:
                j = 3920;
                break;
            // Twelve prefixes get 1, a mask with only bit 0 set. Several single exact ids, such as
            // 3473475 and 11075602, also return 1.
            case 342:
            case 502:
            case 533:
            case 613:
            case 3530:
            case 5007:
            case 5479:
            case 6154:
            case 8269:
            case 10041:
            case 10287:
            case 15411:
                j = 1;
                break;
            // 562950221856768L is (1L << 49) + 268435456, that is bits 49 and 28. The exact table
            // returns the same value for ids 396856, 467498 and 42799231.
            case 363:
            case 15374:
                j = 562950221856768L;
                break;
            case 382:
                j = 562949953429520L;
                break;
            case 385:
                j = 72465;
                break;
            // 562949953421313L is 562949953421312L + 1, so these two prefixes get bit 49 plus bit
            // 0.
            case 430:
            case 553:
                j = 562949953421313L;
                break;
            case 466:
                j = 268438289;
                break;
            case 480:
            case 599:
            case 677:
            case 784:
                j = 512;
                break;
            case 483:
                j = 2049;
                break;
            // 72057594037927936L is 1L << 56 alone. The exact table returns the same value for id
            // 817890768.
            case 525:
                j = 72057594037927936L;
                break;
            case 541:
            case 587:
            case 656:
            case 11420:
                j = 2048;
                break;
            case 582:
            case 8634:
                j = 16;
                break;
            case 644:
                j = 1128273;
                break;
            case 651:
            case 3736:
                j = 4097;
                break;
            case 680:
                j = 2881;
                break;
            case 702:
            case 8390:
            case 11211:
                j = 256;
                break;
            case 727:
                j = 268500992;
                break;
            case 746:
            case 7842:
                j = 1280;
                break;
            // 68719476736L is 1L << 36. The exact table also returns it for ids such as 21299203,
            // 60496927 and 937170214.
            case 768:
            case 1196:
                j = 68719476736L;
                break;
            case 779:
                j = 72620612710825984L;
                break;
            // 549755813888L is 1L << 39. Many exact entries, for example 5509401, 35913733 and
            // 544415801, return the same single-bit value.
            case 810:
            case 6078:
            case 12831:
            case 16186:
                j = 549755813888L;
                break;
            case 824:
                j = 8464;
                break;
            case 878:
                j = 4295507968L;
                break;
            case 889:
                j = 408966913;
                break;
            case 937:
                j = 1873;
                break;
            // 1792 is 256 + 512 + 1024, that is bits 8, 9 and 10. The exact table returns 1792 for
            // ids such as 464702, 3473441 and 1012729892.
            case 1080:
            case 9423:
                j = 1792;
                break;
            case 1240:
                j = 2321;
                break;
            // 272 is 16 + 256, bits 4 and 8. Most exact ids with prefix 4108 return the same
            // value.
            case 1440:
            case 2749:
            case 3130:
            case 7395:
            case 7711:
            case 14790:
                j = 272;
                break;
            case 1637:
                j = 4195393;
                break;
            case 1721:
            case 2357:
                j = 1152921504623628289L;
                break;
            case 1738:
            case 12099:
                j = 16781313;
                break;
            case 1756:
                j = 257;
                break;
            case 2090:
                j = 549755814657L;
                break;
            case 2322:
                j = 8465;
                break;
            // These cases break without assigning, so j keeps its initial 16779521. Example: 2802
            // * 65536 = 183631872 is not an exact id, so lookupMask(183631872) returns 16779521
            // instead of 0.
            case 2802:
            case 6551:
                break;
            case 3749:
                j = 4194304;
                break;
            case 4273:
                j = 4294967569L;
                break;
            case 4658:
                j = 562949953423104L;
                break;
            case 4985:
                j = 565286700843025L;
                break;
            case 5250:
                j = 68433;
                break;
            case 5718:
                j = 8796093022208L;
                break;
            case 7404:
                j = 137438953729L;
                break;
            case 7674:
                j = 2305;
                break;
            case 7851:
                j = 558345748480L;
                break;
            case 8741:
                j = 64;
                break;
            case 9216:
                j = 16778257;
                break;
            case 9869:
                j = 558345752144L;
                break;
            // 1152921504606846976L is 1L << 60. Prefix 14687 further down uses the same value plus
            // 1.
            case 10986:
                j = 1152921504606846976L;
                break;
            case 11315:
                j = 768;
                break;
            case 12815:
                j = 1024;
                break;
            case 13089:
                j = 4929;
                break;
            case 13150:
                j = 549755813904L;
                break;
            case 13737:
                j = 2199157505297L;
                break;
            case 14657:
                j = 1048848;
                break;
            // 1152921504606846977L is (1L << 60) + 1, so bits 60 and 0.
            case 14687:
                j = 1152921504606846977L;
                break;
            case 15535:
                j = 1048849;
                break;
            // 17179869184L is 1L << 34, a single bit.
            case 15817:
                j = 17179869184L;
                break;
            // Unlisted prefixes set the same -1 sentinel that the exact table uses. For example,
            // id 65536 matches no exact case and has prefix 1, which is not listed, so it lands
            // here.
            default:
                j = -1;
                break;
        }
        // Turns the sentinel into 0, so lookupMask never returns -1. Because no listed value is 0,
        // a 0 result always means the id fell through both switches.
        return j != -1 ? j : 0L;
    }

    /**
     * Matches whole ids, not prefixes, and returns -1 for any id it does not list; every listed
     * result is positive. The same mask often appears under several separate labels as well as in
     * fall-through groups, so changing one mask means finding each occurrence.
     */
    private static long lookupExactMask(int i) {
        switch (i) {
            case 196611:
                return 576461302059237632L;
            case 196627:
                return 65536;
            case 196628:
                return 4294967296L;
            case 196636:
                return 4294967296L;
            case 196668:
                return 512;
            // Ids 393261 to 416215 all have prefix 6 (6 * 65536 = 393216). Prefix 6 has no
            // fallback case, so an unlisted id in that range, such as 393217, gets 0 rather than
            // any of these masks.
            case 393261:
            case 393262:
                return 272630528;
            case 393268:
                return 268435712;
            case 393269:
                return 268435968;
            case 393270:
                return 268435456;
            case 396856:
                return 562950221856768L;
            case 416215:
                return 268435712;
            case 458795:
                return 832;
            case 458803:
                return 274800465;
            case 458804:
                return 276826881;
            case 458811:
                return 8920913;
            case 458816:
                return 524352;
            case 458817:
                return 8396609;
            case 464702:
                return 1792;
            case 467498:
                return 562950221856768L;
            case 469226:
                return 1792;
            case 469802:
                return 562949953421312L;
            case 470036:
                return 268435456;
            case 472192:
                return 768;
            case 472409:
                return 1792;
            case 655379:
                return 2165521;
            case 655382:
                return 6363921;
            case 655410:
                return 71681;
            case 655425:
                return 71681;
            case 655510:
                return 512;
            case 655546:
                return 268439809;
            case 655555:
                return 272630336;
            case 655558:
                return 4194816;
            case 917543:
                return 256;
            case 917547:
            case 917551:
                return 4194304;
            case 917554:
                return 268438288;
            case 917555:
                return 268437248;
            case 925202:
                return 5066549849227328L;
            case 1245343:
                return 273220352;
            case 1245349:
                return 82688;
            // Ids 1900547 to 1911396 share prefix 29 (29 * 65536 = 1900544). Prefix 29 has no
            // fallback case, so only the ids listed here get a non-zero mask.
            case 1900547:
                return 67649;
            case 1900558:
                return 4195072;
            case 1900566:
                return 67649;
            case 1900577:
                return 68994287441L;
            case 1900578:
                return 4096;
            case 1900615:
                return 64;
            case 1900619:
                return 849;
            case 1900620:
                return 849;
            case 1904926:
                return 4097;
            case 1906462:
                return 1025;
            case 1911396:
                return 273;
            // Ids 2097182 to 2113174 share prefix 32 (32 * 65536 = 2097152). Prefix 32 has no
            // fallback case, so an unlisted neighbour like 2097153 gets 0.
            case 2097182:
                return 4263697;
            case 2097191:
                return 33537;
            case 2097193:
                return 256;
            case 2097195:
                return 33537;
            case 2097203:
                return 2963023951212183377L;
            case 2097210:
            case 2097211:
            case 2097213:
            case 2097217:
            case 2097231:
                return 268435456;
            case 2097236:
                return 655185;
            case 2097239:
                return 268435456;
            case 2097241:
                return 524289;
            case 2097251:
                return 655185;
            case 2097254:
                return 268959809;
            case 2097259:
            case 2099233:
                return 268435456;
            case 2101056:
                return 562949953421312L;
            case 2103164:
                return 268435456;
            case 2106195:
                return 5066549849227328L;
            case 2108978:
                return 562949953421312L;
            case 2110160:
                return 268435456;
            case 2111275:
                return 562949953421312L;
            case 2113174:
                return 1099511627776L;
            case 2293778:
                return 4195072;
            case 2293785:
                return 272630528;
            case 2621445:
                return 68369;
            case 2621447:
                return 268436240;
            case 3080198:
                return 4266753;
            case 3080214:
                return 268438017;
            case 3080219:
                return 2097152;
            case 3211329:
                return 2251799813700353L;
            case 3473426:
                return 67665;
            case 3473441:
            case 3473442:
                return 1792;
            case 3473455:
                return 12353;
            case 3473460:
                return 13313;
            case 3473466:
                return 16401;
            case 3473469:
                return 12289;
            case 3473475:
                return 1;
            case 3735560:
                return 4194880;
            case 3735577:
                return 4194816;
            case 3735587:
                return 4194304;
            case 3735607:
                return 72529;
            case 3997702:
                return 134233937;
            case 3997703:
                return 134302464;
            case 3997704:
                return 134236928;
            case 3997705:
                return 134236416;
            case 3997707:
                return 67649;
            case 3997722:
                return 64;
            case 4003988:
                return 65536;
            case 4063234:
                return 272629760;
            case 4063240:
                return 268435456;
            // Ids 5505027 to 5520807 share prefix 84 (84 * 65536 = 5505024), which the fallback
            // switch does not list, so unlisted ids in this range get 0.
            case 5505027:
                return 558345814016L;
            case 5505032:
                return 18210661337089L;
            case 5505034:
                return 68719545105L;
            case 5505076:
                return 18210661335040L;
            case 5505175:
                return 66320;
            case 5505220:
                return 784;
            case 5509401:
                return 549755813888L;
            case 5509469:
                return 627065245520L;
            case 5510864:
                return 9007826320051025L;
            case 5511614:
                return 3905;
            case 5512674:
                return 627065226001L;
            case 5515119:
                return 618475359057L;
            case 5520009:
                return 627065225473L;
            case 5520807:
                return 8589951232L;
            case 7864321:
                return 512;
            case 7864337:
                return 5185;
            case 7864348:
                return 270533120;
            case 7864351:
                return 270533376;
            case 7864352:
            case 7864353:
            case 7864357:
                return 268435456;
            case 7864366:
                return 256;
            case 7864369:
                return 268435456;
            case 9044003:
                return 2251799813686080L;
            case 9056758:
                return 9007199254740992L;
            case 9699329:
                return 17;
            case 9699343:
                return 512;
            case 10223627:
                return 524545;
            case 10236297:
                return 68990095185L;
            case 11075593:
                return 2165505;
            case 11075602:
                return 1;
            case 11075615:
                return 2097152;
            case 11075648:
                return 4503604194974465L;
            case 11075651:
                return 1;
            case 11075655:
                return 268438273;
            case 11075686:
                return 1;
            case 11088688:
                return 562949953421312L;
            case 11090108:
                return 1;
            case 11099253:
                return 268438273;
            case 11272207:
                return 68369;
            case 11337741:
                return 536936961;
            case 11337743:
                return 513;
            case 11351527:
                return 513;
            case 11927571:
                return 4260624;
            case 11927581:
                return 66048;
            case 11927586:
            case 11927587:
                return 1;
            case 12845059:
                return 65792;
            case 12845066:
                return 589824;
            case 12845071:
                return 589824;
            case 12845081:
                return 65792;
            case 13238293:
            case 13238297:
                return 17;
            case 13238306:
                return 524289;
            case 13238320:
                return 2097169;
            case 13238346:
            case 13238347:
                return 64;
            case 13238350:
                return 512;
            case 13238375:
                return 2048;
            case 13238382:
                return 576;
            case 13238383:
                return 512;
            case 13242906:
                return 268435456;
            case 14554143:
                return 8192;
            case 14556378:
                return 274810705;
            case 14558945:
                return 64;
            case 14563746:
                return 17745;
            case 14564815:
                return 272713553;
            case 14570292:
                return 17745;
            case 14570820:
                return 17745;
            case 15990789:
                return 2251799815801680L;
            case 15990790:
                return 576;
            case 16252929:
                return 64;
            case 16252968:
                return 1;
            case 16255199:
                return 256;
            case 16265672:
                return 68720525392L;
            case 16266529:
                return 64;
            case 16318519:
                return 67585;
            case 16323880:
                return 2251799814742800L;
            // This label is the platform constant android.R.drawable.alert_light_frame rather than
            // a literal. Java accepts it because it is a compile-time constant int, and the case
            // matches whatever id that constant holds, returning 769 (512 + 256 + 1, bits 9, 8 and
            // 0).
            case android.R.drawable.alert_light_frame:
                return 769;
            case 17313040:
            case 17315248:
                return 562949953421312L;
            case 17629194:
                return 768;
            case 17629195:
                return 562949953422080L;
            case 17629206:
            case 17629207:
            case 17631547:
            case 17636574:
            case 17638606:
                return 562949953421312L;
            case 20121695:
                return 4097;
            case 20122678:
                return 8589934592L;
            case 20840449:
                return 2165521;
            case 20840451:
                return 2305843009488493329L;
            case 20852906:
                return 268437248;
            case 21299203:
                return 68719476736L;
            case 21364741:
                return 784;
            case 21371299:
                return 2251799813685248L;
            case 22151171:
                return 275268352;
            case 22151176:
                return 540672;
            case 22155492:
                return 275268352;
            case 23396353:
                return 562949953421568L;
            case 23399201:
                return 2305843009213693952L;
            case 23410213:
                return 2306405959167115264L;
            // Ids 23592961 to 23622362 share prefix 360 (360 * 65536 = 23592960), which has no
            // fallback case. Most of them return 562949953421312L (1L << 49), and a few add more
            // bits. For example, 23592961 returns 562949953487617L, which is 1L << 49 plus 66305.
            case 23592961:
                return 562949953487617L;
            case 23592963:
            case 23592964:
            case 23592965:
                return 562949953421312L;
            case 23592966:
                return 633318697599744L;
            case 23592967:
                return 563018672898048L;
            case 23592968:
            case 23592969:
            case 23592970:
            case 23592971:
            case 23592972:
            case 23592973:
            case 23592974:
            case 23592975:
            case 23592976:
                return 562949953421312L;
            case 23592977:
                return 577023702256845568L;
            case 23592978:
            case 23592979:
            case 23592980:
            case 23592981:
            case 23592983:
            case 23592986:
            case 23592987:
            case 23592988:
            case 23592989:
            case 23592990:
            case 23592991:
            case 23592992:
            case 23592993:
            case 23592994:
            case 23593973:
            case 23594287:
            case 23594329:
            case 23594431:
                return 562949953421312L;
            case 23594667:
                return 633387417076480L;
            case 23597296:
            case 23598248:
            case 23598336:
            case 23599577:
            case 23599854:
            case 23599974:
            case 23600992:
            case 23601535:
            case 23601763:
            case 23602404:
            case 23603667:
            case 23604484:
            case 23605317:
            case 23605379:
            case 23606442:
            case 23607164:
            case 23607675:
            case 23607787:
            case 23608196:
            case 23608459:
            case 23614405:
            case 23622362:
                return 562949953421312L;
            // Ids 24444929 to 24461250 share prefix 373 (373 * 65536 = 24444928). Apart from
            // 24444929 itself (805381904) and 24456593 (91920), every listed id here returns
            // either 64 (1 << 6) or 512 (1 << 9). Prefix 373 has no fallback case, so unlisted ids
            // in the run get 0.
            case 24444929:
                return 805381904;
            case 24444932:
            case 24445952:
                return 64;
            case 24446044:
            case 24446138:
            case 24446179:
                return 512;
            case 24446200:
                return 64;
            case 24446204:
                return 512;
            case 24446246:
            case 24446278:
                return 64;
            case 24446307:
                return 512;
            case 24446333:
                return 64;
            case 24446341:
            case 24446503:
                return 512;
            case 24446506:
                return 64;
            case 24446587:
            case 24446610:
                return 512;
            case 24446619:
                return 64;
            case 24446661:
                return 512;
            case 24446675:
            case 24446702:
            case 24446729:
            case 24446763:
            case 24446782:
            case 24446798:
            case 24446913:
            case 24446950:
            case 24447000:
            case 24447024:
                return 64;
            case 24447050:
                return 512;
            case 24447076:
                return 64;
            case 24447078:
            case 24447081:
            case 24447101:
            case 24447337:
                return 512;
            case 24447341:
            case 24447364:
            case 24447380:
            case 24447524:
            case 24447542:
                return 64;
            case 24447600:
                return 512;
            case 24447684:
                return 64;
            case 24447736:
            case 24447746:
                return 512;
            case 24447762:
                return 64;
            case 24447813:
                return 512;
            case 24447939:
                return 64;
            case 24447950:
            case 24447955:
                return 512;
            case 24447967:
                return 64;
            case 24447982:
            case 24447983:
            case 24448010:
                return 512;
            case 24448029:
            case 24448044:
            case 24448089:
            case 24448156:
            case 24448198:
            case 24448203:
                return 64;
            case 24448241:
            case 24448401:
                return 512;
            case 24448407:
                return 64;
            case 24448410:
            case 24448426:
                return 512;
            case 24448448:
            case 24448455:
                return 64;
            case 24448471:
                return 512;
            case 24448508:
                return 64;
            case 24448531:
            case 24448578:
                return 512;
            case 24448658:
            case 24448686:
                return 64;
            case 24448694:
            case 24448787:
                return 512;
            case 24448900:
            case 24448917:
                return 64;
            case 24448985:
                return 512;
            case 24449065:
                return 64;
            case 24449126:
                return 512;
            case 24449137:
            case 24449159:
            case 24449160:
            case 24449175:
                return 64;
            case 24449257:
            case 24449295:
            case 24449380:
            case 24449558:
            case 24449645:
                return 512;
            case 24449733:
            case 24449790:
                return 64;
            case 24449897:
                return 512;
            case 24450011:
                return 64;
            case 24450057:
                return 512;
            case 24450128:
            case 24450376:
            case 24450414:
            case 24450463:
                return 64;
            case 24450470:
                return 512;
            case 24450533:
                return 64;
            case 24450575:
                return 512;
            case 24450582:
            case 24450589:
                return 64;
            case 24450651:
                return 512;
            case 24450687:
            case 24450707:
                return 64;
            case 24450717:
                return 512;
            case 24450742:
            case 24450892:
                return 64;
            case 24451067:
                return 512;
            case 24451104:
            case 24451112:
            case 24451118:
            case 24451336:
            case 24451344:
            case 24451457:
            case 24451501:
            case 24451515:
                return 64;
            case 24451627:
                return 512;
            case 24451668:
                return 64;
            case 24451676:
                return 512;
            case 24451683:
            case 24451734:
            case 24451796:
                return 64;
            case 24451806:
                return 512;
            case 24451848:
                return 64;
            case 24451897:
                return 512;
            case 24451987:
                return 64;
            case 24451993:
                return 512;
            case 24452060:
            case 24452096:
            case 24452124:
                return 64;
            case 24452159:
                return 512;
            case 24452262:
            case 24452335:
            case 24452437:
            case 24452475:
            case 24452496:
            case 24452512:
                return 64;
            case 24452550:
            case 24452638:
                return 512;
            case 24452665:
                return 64;
            case 24452740:
                return 512;
            case 24452766:
            case 24452770:
            case 24452790:
            case 24452879:
                return 64;
            case 24452905:
                return 512;
            case 24452965:
            case 24453003:
            case 24453101:
                return 64;
            case 24453107:
            case 24453115:
                return 512;
            case 24453191:
            case 24453221:
                return 64;
            case 24453237:
            case 24453241:
                return 512;
            case 24453244:
            case 24453305:
            case 24453316:
            case 24453366:
            case 24453373:
                return 64;
            case 24453397:
                return 512;
            case 24453415:
                return 64;
            case 24453453:
            case 24453466:
                return 512;
            case 24453526:
                return 64;
            case 24453622:
                return 512;
            case 24453724:
            case 24453758:
            case 24453771:
            case 24453804:
                return 64;
            case 24453850:
            case 24453930:
                return 512;
            case 24453981:
                return 64;
            case 24454003:
            case 24454017:
                return 512;
            case 24454031:
                return 64;
            case 24454044:
            case 24454092:
                return 512;
            case 24454153:
            case 24454167:
            case 24454189:
            case 24454211:
                return 64;
            case 24454225:
                return 512;
            case 24454247:
            case 24454248:
                return 64;
            case 24454448:
            case 24454508:
                return 512;
            case 24454531:
                return 64;
            case 24454569:
                return 512;
            case 24454577:
            case 24454633:
            case 24454649:
            case 24454702:
                return 64;
            case 24454711:
                return 512;
            case 24454923:
                return 64;
            case 24454959:
            case 24454977:
            case 24454991:
            case 24455053:
            case 24455064:
            case 24455084:
                return 512;
            case 24455111:
                return 64;
            case 24455216:
                return 512;
            case 24455220:
            case 24455263:
            case 24455306:
            case 24455331:
                return 64;
            case 24455337:
            case 24455342:
                return 512;
            case 24455384:
            case 24455474:
            case 24455615:
                return 64;
            case 24455623:
                return 512;
            case 24455676:
                return 64;
            case 24455759:
            case 24455833:
            case 24455843:
            case 24455889:
                return 512;
            case 24455920:
                return 64;
            case 24455952:
            case 24455993:
            case 24456008:
                return 512;
            case 24456083:
            case 24456144:
            case 24456173:
                return 64;
            case 24456191:
                return 512;
            case 24456218:
            case 24456238:
                return 64;
            case 24456306:
                return 512;
            case 24456328:
            case 24456393:
            case 24456445:
                return 64;
            case 24456485:
            case 24456500:
            case 24456505:
                return 512;
            // This is the one id after 24444929 in the prefix-373 run whose mask is neither 64 nor
            // 512.
            case 24456593:
                return 91920;
            case 24456598:
                return 64;
            case 24456621:
            case 24456694:
                return 512;
            case 24456816:
                return 64;
            case 24456833:
                return 512;
            case 24456844:
            case 24456845:
            case 24456848:
            case 24456892:
            case 24456899:
                return 64;
            case 24456988:
                return 512;
            case 24457108:
            case 24457119:
            case 24457204:
            case 24457220:
            case 24457232:
                return 64;
            case 24457256:
                return 512;
            case 24457269:
            case 24457293:
            case 24457306:
            case 24457340:
            case 24457346:
            case 24457369:
            case 24457402:
                return 64;
            case 24457406:
            case 24457428:
            case 24457497:
            case 24457513:
                return 512;
            case 24457546:
            case 24457548:
            case 24457564:
                return 64;
            case 24457579:
            case 24457589:
                return 512;
            case 24457626:
                return 64;
            case 24457643:
                return 512;
            case 24457704:
                return 64;
            case 24457744:
            case 24457761:
            case 24457821:
                return 512;
            case 24457977:
            case 24458003:
                return 64;
            case 24458036:
            case 24458054:
                return 512;
            case 24458077:
            case 24458127:
            case 24458143:
            case 24458219:
            case 24458222:
            case 24458263:
            case 24458287:
            case 24458295:
                return 64;
            case 24458436:
                return 512;
            case 24458525:
                return 64;
            case 24458545:
                return 512;
            case 24458555:
            case 24458568:
                return 64;
            case 24458625:
                return 512;
            case 24458688:
                return 64;
            case 24458745:
                return 512;
            case 24458817:
                return 64;
            case 24458870:
            case 24458872:
            case 24458887:
                return 512;
            case 24458973:
                return 64;
            case 24459033:
            case 24459085:
                return 512;
            case 24459105:
            case 24459159:
            case 24459163:
                return 64;
            case 24459167:
            case 24459173:
                return 512;
            case 24459217:
            case 24459233:
            case 24459252:
            case 24459269:
                return 64;
            case 24459270:
            case 24459301:
                return 512;
            case 24459381:
            case 24459387:
                return 64;
            case 24459391:
            case 24459425:
                return 512;
            case 24459497:
                return 64;
            case 24459519:
                return 512;
            case 24459535:
            case 24459540:
            case 24459548:
                return 64;
            case 24459577:
                return 512;
            case 24459626:
                return 64;
            case 24459678:
                return 512;
            case 24459799:
                return 64;
            case 24459802:
            case 24459828:
            case 24459848:
                return 512;
            case 24459854:
            case 24459886:
            case 24459896:
            case 24459920:
            case 24459939:
                return 64;
            case 24460049:
                return 512;
            case 24460060:
                return 64;
            case 24460180:
                return 512;
            case 24460213:
                return 64;
            case 24460234:
                return 512;
            case 24460318:
                return 64;
            case 24460356:
                return 512;
            case 24460364:
                return 64;
            case 24460383:
            case 24460432:
                return 512;
            case 24460465:
            case 24460631:
            case 24460647:
            case 24460691:
                return 64;
            case 24460736:
            case 24460741:
                return 512;
            case 24460788:
            case 24460794:
            case 24460902:
            case 24460919:
            case 24460928:
            case 24461029:
            case 24461214:
            case 24461250:
                return 64;
            case 26017793:
                return 2065;
            case 26017794:
                return 273156864;
            case 27394049:
                return 17;
            case 27394050:
                return 272630016;
            case 27403837:
                return 1792;
            case 29032449:
                return 4198401;
            case 29032450:
                return 1792;
            case 29687809:
                return 546305;
            case 29687810:
                return 545281;
            case 30932993:
                return 1792;
            // Ids 31784961 to 31800314 share prefix 485 (485 * 65536 = 31784960). Nearly all of
            // their masks contain 1L << 49, and several also add 1L << 36 (68719476736). For
            // example, 563018672898048L is exactly 562949953421312 + 68719476736.
            case 31784961:
                return 562949953422081L;
            case 31784962:
                return 562949953422081L;
            case 31784964:
                return 562949953422081L;
            case 31784965:
            case 31784966:
            case 31784967:
            case 31784968:
            case 31784969:
                return 562949953421312L;
            case 31784970:
                return 563018672899840L;
            // 68719477760L is (1L << 36) + 1024, the only mask in the prefix-485 run without bit
            // 49.
            case 31784971:
                return 68719477760L;
            case 31784972:
                return 563018672898817L;
            case 31784973:
                return 563018672899840L;
            case 31784974:
                return 563018672907025L;
            case 31784976:
                return 563018672899840L;
            case 31784977:
                return 562949953421312L;
            case 31784979:
                return 563018672898817L;
            case 31784980:
                return 562949953421312L;
            case 31784989:
                return 563018672898048L;
            case 31784990:
                return 562949953421312L;
            case 31784991:
                return 563018672899840L;
            case 31784993:
            case 31784994:
            case 31784995:
            case 31784996:
            case 31784998:
            case 31784999:
            case 31785000:
            case 31785001:
            case 31785002:
            case 31788157:
            case 31789640:
            case 31790574:
            case 31790861:
            case 31790981:
            case 31791050:
            case 31791112:
                return 562949953421312L;
            case 31791198:
                return 563018672898048L;
            case 31792011:
            case 31792025:
            case 31792371:
            case 31792426:
            case 31792552:
            case 31793242:
            case 31793824:
            case 31795566:
                return 562949953421312L;
            case 31795699:
                return 563018672899840L;
            case 31795876:
            case 31795886:
            case 31796852:
            case 31797422:
            case 31799736:
            case 31800132:
            case 31800314:
                return 562949953421312L;
            case 32964609:
                return 68988010049L;
            case 32964610:
            case 32964616:
                return 256;
            case 35520513:
                return 1;
            case 35520514:
                return 540929;
            case 35520515:
                return 540673;
            case 35913729:
                return 1657857392640L;
            case 35913733:
            case 35917751:
                return 549755813888L;
            case 35918411:
                return 562949953421312L;
            case 35926667:
            case 35930047:
                return 549755813888L;
            case 36306950:
                return 768;
            case 36322959:
                return 2305843009213693952L;
            case 36896769:
                return 2199040036865L;
            case 36896773:
                return 4625;
            case 39583748:
                return 1152922054362662656L;
            case 39845889:
                return 1024;
            case 39845890:
                return 4195328;
            case 40566786:
                return 805306368;
            case 40566789:
                return 268435456;
            case 42139649:
                return 72620612710825984L;
            case 42144080:
                return 562949953421312L;
            case 42795009:
                return 2199023255552L;
            case 42799231:
                return 562950221856768L;
            case 44826632:
                return 65601;
            case 44826633:
                return 67649;
            case 47251462:
                return 268435456;
            case 47251468:
                return 68719478528L;
            case 47251470:
                return 524305;
            case 47256934:
                return 1792;
            case 50790401:
                return 8465;
            case 50790402:
                return 2833;
            case 51511298:
                return 4113;
            case 51511299:
                return 135278417;
            case 51516808:
                return 139476817;
            case 51517377:
                return 2199291708753L;
            case 51707905:
                return 8796093022992L;
            case 51714877:
                return 8796093022208L;
            case 55115778:
                return 16;
            case 55115794:
                return 273;
            case 55117589:
                return 16;
            case 56623105:
                return 7398358865L;
            case 56623106:
                return 17;
            case 57802753:
                return 16641;
            case 60493156:
                return 549755813904L;
            case 60496927:
                return 68719476736L;
            case 60502903:
                return 9007199254740992L;
            case 61669377:
            case 61669378:
            case 61669379:
                return 256;
            case 61680819:
                return 562949970199312L;
            case 231933222:
                return 1041;
            case 231947210:
                return 1;
            // Ids 269223364 to 269238028 share prefix 4108 (4108 * 65536 = 269221888). Most return
            // 272, while 269228518 returns 1L << 39 and 269234531 returns 16; unlisted ids in the
            // run get 0.
            case 269223364:
            case 269223500:
            case 269223896:
            case 269225662:
                return 272;
            case 269228518:
                return 549755813888L;
            case 269229183:
            case 269229425:
            case 269230042:
            case 269232423:
            case 269234414:
                return 272;
            case 269234531:
                return 16;
            case 269235425:
            case 269235782:
            case 269236214:
            case 269236320:
            case 269236623:
            case 269236994:
            case 269238028:
                return 272;
            case 396375896:
            case 396377526:
                return 562949953421312L;
            // Prefix 6096 starts at 399507456. This id returns 1, while the other listed ids with
            // the same prefix return 1L << 49, so masks cannot be inferred from neighbouring ids.
            case 399507457:
                return 1;
            case 399507458:
            case 399507460:
            case 399508628:
            case 399510823:
            case 399519676:
                return 562949953421312L;
            case 429196717:
                return 68719545169L;
            case 429200052:
                return 68369;
            case 429203018:
                return 68719545169L;
            case 429203930:
                return 68719545169L;
            case 429210215:
                return 622770327313L;
            case 544415801:
                return 549755813888L;
            case 544416960:
                return 627065225216L;
            case 544418229:
                return 558345748480L;
            case 578490815:
                return 16793361;
            case 578493327:
                return 9489;
            case 578499140:
                return 12560;
            case 594092237:
                return 16778241;
            case 729351308:
                return 549755813888L;
            case 729361361:
                return 549755814144L;
            case 777060353:
                return 1809;
            case 817890768:
                return 72057594037927936L;
            case 817892914:
                return 4194304;
            case 817893311:
                return 72057594042122240L;
            case 817898673:
            case 817898837:
            case 817901406:
                return 562949953421312L;
            case 817901561:
                return 2048;
            case 818418427:
                return 4563406848L;
            case 818427997:
                return 562950221856769L;
            case 850993602:
                return 5889;
            case 850996053:
                return 4881;
            case 850998445:
                return 5649;
            case 885272548:
                return 4294967360L;
            case 885272896:
                return 268435520;
            case 885273633:
                return 524288;
            case 910365628:
                return 577164439745200128L;
            case 910365750:
                return 577164439745265664L;
            case 922159398:
                return 618475291392L;
            case 922164020:
                return 618475290896L;
            // Returns the same 16779521 that lookupMask keeps for prefixes 2802 and 6551, but only
            // for this single id.
            case 926483817:
                return 16779521;
            case 926483827:
                return 1;
            case 936445323:
                return 549755813904L;
            case 936447229:
                return 549755834641L;
            case 936447595:
                return 549772595217L;
            case 936449935:
                return 2048;
            case 936454356:
                return 549755813888L;
            case 936456339:
                return 256;
            case 936457894:
                return 9007749010571536L;
            case 936459317:
                return 549755813888L;
            case 937167256:
                return 9007199254740992L;
            case 937170214:
            case 937171283:
            case 937175500:
            case 937177067:
                return 68719476736L;
            case 937177503:
                return 18210661335040L;
            case 937179359:
                return 68719476736L;
            // Ids 969606390 to 969621014 share prefix 14795 (14795 * 65536 = 969605120) and mostly
            // return (1L << 56) | (1L << 49). That matches fallback prefixes 289 and 2080, but the
            // fallback does not list 14795, so unlisted ids here get 0.
            case 969606390:
            case 969606763:
            case 969606875:
            case 969606915:
            case 969607521:
            case 969607673:
            case 969608472:
            case 969609072:
            case 969609158:
            case 969609504:
            case 969609555:
            case 969609729:
            case 969610723:
            case 969610827:
            case 969610935:
            case 969610956:
            case 969611192:
            case 969611735:
            case 969612592:
            case 969612733:
            case 969612779:
            case 969613184:
            case 969613572:
            case 969613907:
            case 969614686:
            case 969614853:
                return 72620543991349248L;
            // In the prefix-14795 run, this id alone drops bit 56 and returns only 1L << 49.
            case 969615950:
                return 562949953421312L;
            case 969616480:
            case 969617773:
            case 969617780:
            case 969618165:
            case 969618572:
            case 969619871:
            case 969620220:
            case 969621014:
                return 72620543991349248L;
            // 72057594037927937L is (1L << 56) + 1. The neighbouring id 974456648 returns bit 0
            // alone, and 974466465 returns bit 49 alone.
            case 974456048:
                return 72057594037927937L;
            case 974456648:
                return 1;
            case 974460658:
                return 72057594037927937L;
            case 974466465:
                return 562949953421312L;
            case 1012337920:
                return 1;
            case 1012343311:
                return 16;
            case 1012729892:
                return 1792;
            case 1029375140:
                return 17;
            case 1029378199:
                return 1617;
            case 1029381297:
                return 5185;
            // The miss sentinel. lookupMask checks for it, falls back to the prefix switch, and
            // turns a second -1 into 0, so this value never leaves the class through lookupMask.
            default:
                return -1;
        }
    }
}
