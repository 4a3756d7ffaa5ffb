/*
 * Holds a flat table of named 64-bit identifiers and nothing else: there are no methods, no
 * instance state and no initialization logic, so other code simply reads these values by name.
 * Each field is a public static final long set from a literal, which makes it a compile-time
 * constant that javac copies into every class that refers to it. A changed value therefore reaches
 * callers only when they are recompiled as well. Reading one of these fields does not trigger
 * initialization of this class, because constant variables are resolved at compile time. The
 * declarations run in character-code order of their names, not in numeric order of their values.
 */
package com.facebook.mobileconfig;

/**
 * Declared final and with no explicit constructor, so javac supplies a public no-argument one. An
 * instance would carry no state, since every member is static.
 */
public final class MobileConfigParams3 {

    /**
     * The L suffix is required on every literal in this table. A value such as 2342153337047744546
     * has nineteen digits and lies far beyond the int maximum of 2147483647, so without the suffix
     * javac rejects the literal as too large. It still fits below Long.MAX_VALUE,
     * 9223372036854775807.
     */
    public static final long paramIdA = 2342153337047744546L;

    /**
     * Treat each identifier as an opaque long. Narrowing one to int keeps only its low 32 bits, so
     * a 17-digit value like 36591802812137534 would collapse into an unrelated int, and two
     * different constants could then compare equal.
     */
    public static final long paramIdB = 36591802812137534L;

    public static final long paramIdC = 2342153337049382957L;

    public static final long paramIdD = 36591802812923974L;

    public static final long paramIdE = 36591802812989511L;

    /**
     * Declaration order does not follow value order: 36310327836540974 here is smaller than the
     * 36591802812989511 just above it. A binary search or merge that walks the fields in source
     * order and compares their values would give wrong answers.
     */
    public static final long paramIdF = 36310327836540974L;

    public static final long paramIdG = 36591802813448268L;

    public static final long paramIdH = 36591802813644877L;

    public static final long paramIdI = 36591802813841487L;

    public static final long paramIdJ = 36310327837655091L;

    public static final long paramIdK = 36310327837720628L;

    public static final long paramIdL = 36591802814693460L;

    public static final long paramIdM = 36591802814824533L;

    public static final long paramIdN = 36310327838244919L;

    public static final long paramIdO = 36310327838507065L;

    public static final long paramIdP = 36310327838965821L;

    public static final long paramIdQ = 36591807102058590L;

    public static final long paramIdR = 36591807102255201L;

    public static final long paramIdS = 36591807102320738L;

    public static final long paramIdT = 36591807102386275L;

    public static final long paramIdU = 36591807102713960L;

    public static final long paramIdV = 36591807103107182L;

    public static final long paramIdW = 36591807103369330L;

    public static final long paramIdX = 36591807103893619L;

    public static final long paramIdY = 36310332127248459L;

    public static final long paramIdZ = 36310332127379533L;

    /**
     * Java identifiers are case-sensitive, so this field and paramIdA on the first constant are
     * distinct members with unrelated values: 2342153289809133570 here against 2342153337047744546
     * there. A one-letter case slip at a call site still compiles and silently yields the other
     * identifier.
     */
    public static final long paramIda = 2342153289809133570L;

    /**
     * Names are ordered by char code. Every uppercase letter (codes 65 to 90) precedes every
     * lowercase one (97 to 122), and a name precedes any longer name that begins with it. That is
     * why paramIdZ comes before paramIda, and paramIda before paramIdaA. A new constant placed by
     * the same rule keeps the table searchable by eye.
     */
    public static final long paramIdaA = 36591854346698934L;

    public static final long paramIdaB = 36591854346764471L;

    public static final long paramIdaC = 36310379372347622L;

    /**
     * A long cannot be a switch selector in Java, so code that branches on these identifiers needs
     * if-chains or a map keyed by Long. Long.valueOf guarantees a shared cached instance only for
     * -128 to 127. Boxed forms of values like 36873329326030892 must therefore be compared with
     * equals, not with ==.
     */
    public static final long paramIdaD = 36873329326030892L;

    public static final long paramIdaE = 36873329326096429L;

    public static final long paramIdaF = 36591854349451456L;

    public static final long paramIdaG = 36310379372806376L;

    public static final long paramIdaH = 36591854349713601L;

    public static final long paramIdaI = 36310379373265131L;

    public static final long paramIdaJ = 36591854350565572L;

    public static final long paramIdaK = 36310379373920497L;

    public static final long paramIdaL = 2342153392879042805L;

    public static final long paramIdaM = 36310383667511547L;

    public static final long paramIdaN = 2342153392881729788L;

    public static final long paramIdaO = 36310383668232446L;

    public static final long paramIdaP = 2342153392882123007L;

    public static final long paramIdaQ = 36310383669149956L;

    public static final long paramIdaR = 36310383669805322L;

    public static final long paramIdaS = 2342153392883892493L;

    public static final long paramIdaT = 2342153392883958030L;

    public static final long paramIdaU = 36310383670395152L;

    public static final long paramIdaV = 36310383671181590L;

    public static final long paramIdaW = 36310383671312664L;

    public static final long paramIdaX = 36310383671836956L;

    public static final long paramIdaY = 2342153392885661981L;

    public static final long paramIdaZ = 36591858648744137L;

    public static final long paramIdaa = 36310332127510607L;

    public static final long paramIdab = 36310332127969365L;

    public static final long paramIdac = 36310332128231510L;

    public static final long paramIdad = 36310336420249689L;

    public static final long paramIdae = 36591819986894967L;

    public static final long paramIdaf = 36591819987157113L;

    public static final long paramIdag = 36591819987615872L;

    public static final long paramIdah = 36873294965243913L;

    public static final long paramIdai = 36591819989057676L;

    public static final long paramIdaj = 36873294965964814L;

    public static final long paramIdak = 36310362190512261L;

    public static final long paramIdal = 36591850060382370L;

    public static final long paramIdam = 2342153384298676411L;

    public static final long paramIdan = 36310375086358718L;

    public static final long paramIdao = 2342153384303263938L;

    public static final long paramIdap = 36591850066346153L;

    public static final long paramIdaq = 36873325049479202L;

    public static final long paramIdar = 2342153384309817548L;

    public static final long paramIdas = 36310375097434319L;

    public static final long paramIdat = 36310375097762001L;

    public static final long paramIdau = 36310375097958611L;

    public static final long paramIdav = 36591850075586738L;

    public static final long paramIdaw = 36310375098941656L;

    public static final long paramIdax = 36310375099007193L;

    public static final long paramIday = 36591850076045491L;

    public static final long paramIdaz = 36591854346633397L;

    /**
     * Because javac inlines this value into referencing classes, renaming or removing the field
     * breaks only the source compilation of callers. Already compiled callers keep their own copy
     * of 36591755578245124 and do not reference the field at run time.
     */
    public static final long paramIdb = 36591755578245124L;

    public static final long paramIdbA = 36310396555493728L;

    public static final long paramIdbB = 36310396556738920L;

    public static final long paramIdbC = 36591871533580513L;

    public static final long paramIdbD = 36310396557132139L;

    public static final long paramIdbE = 36310396557197676L;

    public static final long paramIdbF = 36310396557328750L;

    public static final long paramIdbG = 37154821487656965L;

    public static final long paramIdbH = 36591871535022306L;

    public static final long paramIdbI = 2342153422951416278L;

    public static final long paramIdbJ = 36310418026463707L;

    public static final long paramIdbK = 36310418026594781L;

    public static final long paramIdbL = 36591893004681478L;

    public static final long paramIdbM = 36310418028560871L;

    public static final long paramIdbN = 36591893005861127L;

    public static final long paramIdbO = 36591893005992201L;

    public static final long paramIdbP = 36310418029740524L;

    public static final long paramIdbQ = 36310426615218674L;

    public static final long paramIdbR = 36873389453148218L;

    public static final long paramIdbS = 36591923066175768L;

    public static final long paramIdbT = 36591923066896668L;

    public static final long paramIdbU = 36591923067486495L;

    public static final long paramIdbV = 36591931656044846L;

    public static final long paramIdbW = 36591948835914053L;

    public static final long paramIdbX = 36591948836503881L;

    public static final long paramIdbY = 36310482449662837L;

    public static final long paramIdbZ = 36310482450121591L;

    public static final long paramIdba = 36310387974078756L;

    public static final long paramIdbb = 36310387978600742L;

    public static final long paramIdbc = 36310387979387176L;

    public static final long paramIdbd = 36591862957015247L;

    public static final long paramIdbe = 36591862957080784L;

    public static final long paramIdbf = 36310387981746475L;

    public static final long paramIdbg = 36591862964748502L;

    public static final long paramIdbh = 36310387989348655L;

    public static final long paramIdbi = 36310387990855989L;

    public static final long paramIdbj = 36310387990921526L;

    public static final long paramIdbk = 2342153397204746551L;

    public static final long paramIdbl = 36310387991511354L;

    public static final long paramIdbm = 36310387997081916L;

    public static final long paramIdbn = 36310387998327102L;

    public static final long paramIdbo = 36310387999310148L;

    public static final long paramIdbp = 36591867231797467L;

    public static final long paramIdbq = 36591867233829085L;

    public static final long paramIdbr = 37154821480382467L;

    public static final long paramIdbs = 2342153405764534602L;

    public static final long paramIdbt = 36310396550906187L;

    public static final long paramIdbu = 36310396552216910L;

    public static final long paramIdbv = 37154821484118020L;

    public static final long paramIdbw = 36310396554182995L;

    public static final long paramIdbx = 36310396554576214L;

    public static final long paramIdby = 2342153405768401240L;

    public static final long paramIdbz = 36310396555297119L;

    public static final long paramIdc = 36591755578441733L;

    public static final long paramIdcA = 36310482465391571L;

    public static final long paramIdcB = 36310482465784793L;

    public static final long paramIdcC = 36310482466046941L;

    public static final long paramIdcD = 36310482466112478L;

    public static final long paramIdcE = 36310482466243551L;

    public static final long paramIdcF = 36310482466636771L;

    public static final long paramIdcG = 36310482466702308L;

    public static final long paramIdcH = 36310482467226598L;

    public static final long paramIdcI = 36310482467488744L;

    public static final long paramIdcJ = 36310482468340718L;

    public static final long paramIdcK = 36310482468733937L;

    public static final long paramIdcL = 36310482468799474L;

    public static final long paramIdcM = 36310482469127157L;

    public static final long paramIdcN = 36310482469192694L;

    public static final long paramIdcO = 36310482469651449L;

    public static final long paramIdcP = 36310482469782523L;

    public static final long paramIdcQ = 36310482470175744L;

    public static final long paramIdcR = 36310482470568965L;

    public static final long paramIdcS = 36310482471093258L;

    public static final long paramIdcT = 36310482471420943L;

    public static final long paramIdcU = 36310482471486480L;

    public static final long paramIdcV = 2342153491685245969L;

    public static final long paramIdcW = 36873432425234505L;

    public static final long paramIdcX = 36310482471879699L;

    public static final long paramIdcY = 36310482472338457L;

    public static final long paramIdcZ = 36310482472535067L;

    public static final long paramIdca = 36310482450908027L;

    public static final long paramIdcb = 36591957430436171L;

    public static final long paramIdcc = 36310482453791619L;

    public static final long paramIdcd = 36310482454053764L;

    public static final long paramIdce = 36310482454184837L;

    public static final long paramIdcf = 36310482456937361L;

    public static final long paramIdcg = 36310482457133970L;

    public static final long paramIdch = 36310482457527188L;

    public static final long paramIdci = 36310482458313621L;

    public static final long paramIdcj = 36310482458575767L;

    public static final long paramIdck = 36310482458772378L;

    public static final long paramIdcl = 36310482458837915L;

    public static final long paramIdcm = 36310482458968988L;

    public static final long paramIdcn = 36310482459165599L;

    public static final long paramIdco = 36310482459493281L;

    public static final long paramIdcp = 36310482460083109L;

    public static final long paramIdcq = 36310482460279719L;

    public static final long paramIdcr = 36310482461131696L;

    public static final long paramIdcs = 36310482461197233L;

    public static final long paramIdct = 36310482461262770L;

    public static final long paramIdcu = 36310482462049208L;

    public static final long paramIdcv = 36310482462704573L;

    public static final long paramIdcw = 36310482463163328L;

    public static final long paramIdcx = 36310482463228865L;

    public static final long paramIdcy = 36310482463425475L;

    public static final long paramIdcz = 36310482464211912L;

    public static final long paramIdd = 2342153289823027205L;

    public static final long paramIddA = 36591974608011609L;

    /**
     * Values of this size cannot pass through a double unharmed. A double represents every integer
     * exactly only up to 2^53, which is 9007199254740992, a sixteen-digit number.
     * 36873449585180765 is about four times that, so serializers that turn numbers into doubles,
     * such as JSON parsed as JavaScript numbers, may round it to a neighbouring value. Such
     * channels should carry these identifiers as strings or as long.
     */
    public static final long paramIddB = 36873449585180765L;

    public static final long paramIddC = 36873449585770591L;

    public static final long paramIddD = 36873449586032737L;

    public static final long paramIddE = 36310508220056726L;

    public static final long paramIddF = 36310508220515480L;

    public static final long paramIddG = 36310521103910052L;

    public static final long paramIddH = 36310546873713857L;

    public static final long paramIddI = 36310546874107076L;

    public static final long paramIddJ = 36310546874172613L;

    public static final long paramIddK = 36592021851275634L;

    public static final long paramIddL = 36592026146046327L;

    public static final long paramIddM = 36873526892494950L;

    public static final long paramIddN = 36592051916308875L;

    public static final long paramIddO = 36592051916636556L;

    public static final long paramIddP = 36310576941237462L;

    public static final long paramIddQ = 2342153586155193559L;

    public static final long paramIddR = 36310576941958362L;

    public static final long paramIddS = 36592051919192465L;

    public static final long paramIddT = 36310576942875867L;

    public static final long paramIddU = 37155014753714210L;

    public static final long paramIddV = 37155014753910820L;

    public static final long paramIddW = 36592064800555419L;

    public static final long paramIddX = 36310598413255905L;

    public static final long paramIddY = 37155023343714342L;

    public static final long paramIddZ = 36592073390490014L;

    public static final long paramIdda = 36310482474173486L;

    public static final long paramIddb = 36310482475353141L;

    public static final long paramIddc = 36310482476008507L;

    public static final long paramIddd = 36310482476401728L;

    public static final long paramIdde = 36310482476598337L;

    public static final long paramIddf = 36310482476926021L;

    public static final long paramIddg = 36873432430870608L;

    public static final long paramIddh = 36310482478040143L;

    public static final long paramIddi = 36310482478302289L;

    public static final long paramIddj = 36310482479481946L;

    public static final long paramIddk = 36310482479940701L;

    public static final long paramIddl = 2342153491694027871L;

    public static final long paramIddm = 36310482480661604L;

    public static final long paramIddn = 36310482481316969L;

    public static final long paramIddo = 36873432435064914L;

    public static final long paramIddp = 36873432435130451L;

    public static final long paramIddq = 36310482481775725L;

    public static final long paramIddr = 36873432436047958L;

    public static final long paramIdds = 36310482483479671L;

    public static final long paramIddt = 36310482483610744L;

    public static final long paramIddu = 36873432438079575L;

    public static final long paramIddv = 36310482484921469L;

    /**
     * 18296092529591423 is the smallest value in the table, with seventeen digits. Other entries
     * have nineteen, as on the first constant, so code that pads, truncates or parses these as
     * text must not assume a fixed width.
     */
    public static final long paramIddw = 18296092529591423L;

    public static final long paramIddx = 36310499629925508L;

    public static final long paramIddy = 36591974607290712L;

    public static final long paramIddz = 36873449584590937L;

    public static final long paramIde = 36310284881166343L;

    public static final long paramIdeA = 36310714378028400L;

    public static final long paramIdeB = 36873668625891455L;

    public static final long paramIdeC = 36310722968356215L;

    public static final long paramIdeD = 2342153732182115704L;

    public static final long paramIdeE = 2342153732182443388L;

    public static final long paramIdeF = 2342153732182639999L;

    public static final long paramIdeG = 36310744442275230L;

    public static final long paramIdeH = 36592219419115970L;

    public static final long paramIdeI = 36592219419312580L;

    public static final long paramIdeJ = 36592219419378117L;

    public static final long paramIdeK = 36873694396350592L;

    public static final long paramIdeL = 36592219420099019L;

    public static final long paramIdeM = 36592219420164556L;

    public static final long paramIdeN = 36873694398382209L;

    public static final long paramIdeO = 36873694398709890L;

    public static final long paramIdeP = 37155169375682612L;

    public static final long paramIdeQ = 36592219422392785L;

    public static final long paramIdeR = 2342153753659639203L;

    public static final long paramIdeS = 2342153753659770276L;

    public static final long paramIdeT = 36873694400151685L;

    public static final long paramIdeU = 36310744446993829L;

    public static final long paramIdeV = 2342153753661015462L;

    public static final long paramIdeW = 36310744447714728L;

    public static final long paramIdeX = 36310744448107946L;

    public static final long paramIdeY = 36310744448304556L;

    public static final long paramIdeZ = 36310744449549750L;

    public static final long paramIdea = 36873548367396970L;

    public static final long paramIdeb = 37155053408157736L;

    public static final long paramIdec = 37155053408223273L;

    public static final long paramIded = 36592120634605993L;

    public static final long paramIdee = 36873604201316466L;

    public static final long paramIdef = 2324139269247141125L;

    public static final long paramIdeg = 2324139269247272198L;

    public static final long paramIdeh = 2324139269247534346L;

    public static final long paramIdei = 36310675722798401L;

    public static final long paramIdej = 2342153693526295875L;

    public static final long paramIdek = 36592163587555761L;

    public static final long paramIdel = 2342153702117606736L;

    public static final long paramIdem = 36310692904174930L;

    public static final long paramIden = 36310692904699223L;

    public static final long paramIdeo = 36310692904961371L;

    public static final long paramIdep = 36310697198290271L;

    public static final long paramIdeq = 36310697199732064L;

    public static final long paramIder = 36310697200977254L;

    public static final long paramIdes = 18577777959829941L;

    public static final long paramIdet = 18859252936605818L;

    public static final long paramIdeu = 18859252936867966L;

    public static final long paramIdev = 36310714377373036L;

    public static final long paramIdew = 36592189354148280L;

    public static final long paramIdex = 36310714377700718L;

    public static final long paramIdey = 36592189354475962L;

    public static final long paramIdez = 36310714377962863L;

    public static final long paramIdf = 36591764152516617L;

    public static final long paramIdfA = 36310774518777381L;

    public static final long paramIdfB = 36310774518842918L;

    public static final long paramIdfC = 36310774518973992L;

    public static final long paramIdfD = 36310774519105066L;

    public static final long paramIdfE = 36310774519301677L;

    public static final long paramIdfF = 36310774519432751L;

    public static final long paramIdfG = 36310774519629362L;

    public static final long paramIdfH = 36310774519694899L;

    public static final long paramIdfI = 36310774519825972L;

    public static final long paramIdfJ = 36310774520743486L;

    public static final long paramIdfK = 2342153796606494278L;

    public static final long paramIdfL = 36310808867702370L;

    public static final long paramIdfM = 36592283845263864L;

    public static final long paramIdfN = 36310808869275244L;

    public static final long paramIdfO = 36310808869340781L;

    public static final long paramIdfP = 36310808869668464L;

    public static final long paramIdfQ = 2342153818084148852L;

    public static final long paramIdfR = 36310813161948791L;

    public static final long paramIdfS = 36592288138723836L;

    public static final long paramIdfT = 2342153822375773816L;

    public static final long paramIdfU = 36310813162800765L;

    public static final long paramIdfV = 36310813162997374L;

    public static final long paramIdfW = 36310834636588677L;

    public static final long paramIdfX = 36592309613625860L;

    public static final long paramIdfY = 36592313908986373L;

    public static final long paramIdfZ = 36592313909051910L;

    public static final long paramIdfa = 36592219427176925L;

    public static final long paramIdfb = 36310744450598332L;

    public static final long paramIdfc = 18577842384273886L;

    public static final long paramIdfd = 2342153779426166212L;

    public static final long paramIdfe = 36310770212668871L;

    public static final long paramIdff = 2342153779426559433L;

    public static final long paramIdfg = 36310774507439563L;

    public static final long paramIdfh = 36592249484804576L;

    public static final long paramIdfi = 36310774509995472L;

    public static final long paramIdfj = 36310774510650835L;

    public static final long paramIdfk = 36310774511764955L;

    public static final long paramIdfl = 36873724465447053L;

    public static final long paramIdfm = 36310774513862125L;

    public static final long paramIdfn = 36310774513927662L;

    public static final long paramIdfo = 36310774514189810L;

    public static final long paramIdfp = 36310774514517494L;

    public static final long paramIdfq = 36310774515435010L;

    public static final long paramIdfr = 36310774515762693L;

    public static final long paramIdfs = 36310774515959303L;

    public static final long paramIdft = 36310774516155913L;

    public static final long paramIdfu = 36310774516811281L;

    public static final long paramIdfv = 36310774517597723L;

    public static final long paramIdfw = 36310774517728797L;

    public static final long paramIdfx = 36310774518318624L;

    public static final long paramIdfy = 36310774518384161L;

    public static final long paramIdfz = 36310774518580770L;

    public static final long paramIdg = 36591764152647691L;

    public static final long paramIdgA = 36592382629118531L;

    public static final long paramIdgB = 36592382629184068L;

    public static final long paramIdgC = 36592382629249605L;

    public static final long paramIdgD = 36310907652802328L;

    public static final long paramIdgE = 36310907653064475L;

    public static final long paramIdgF = 36310907653850917L;

    public static final long paramIdgG = 36310907653916454L;

    public static final long paramIdgH = 36310907654178602L;

    public static final long paramIdgI = 36310907654244139L;

    public static final long paramIdgJ = 36310907654375212L;

    public static final long paramIdgK = 36310907654506286L;

    public static final long paramIdgL = 36310907654702897L;

    public static final long paramIdgM = 36310907654833971L;

    public static final long paramIdgN = 36310907655227192L;

    public static final long paramIdgO = 36310907655620410L;

    public static final long paramIdgP = 36310907656341312L;

    public static final long paramIdgQ = 36310907656406849L;

    public static final long paramIdgR = 36310907656537923L;

    public static final long paramIdgS = 36310907657062215L;

    public static final long paramIdgT = 36310907657586511L;

    public static final long paramIdgU = 36873857611661478L;

    public static final long paramIdgV = 36310907658372953L;

    public static final long paramIdgW = 36310907659093856L;

    public static final long paramIdgX = 36310907659552610L;

    public static final long paramIdgY = 36310907660207977L;

    public static final long paramIdgZ = 36592382637245002L;

    public static final long paramIdga = 36592313909314055L;

    public static final long paramIdgb = 36592313909641736L;

    public static final long paramIdgc = 36592318203167242L;

    public static final long paramIdgd = 2342153852440217227L;

    public static final long paramIdge = 36310843227047567L;

    public static final long paramIdgf = 36310843227178640L;

    public static final long paramIdgg = 36310843227375249L;

    public static final long paramIdgh = 36310856111359658L;

    public static final long paramIdgi = 36873823244583062L;

    public static final long paramIdgj = 36873827539943576L;

    public static final long paramIdgk = 36310877586851519L;

    public static final long paramIdgl = 18296483372140228L;

    public static final long paramIdgm = 2324139492586096326L;

    public static final long paramIdgn = 18296483372533448L;

    public static final long paramIdgo = 18296483372926669L;

    public static final long paramIdgp = 18296483373385426L;

    public static final long paramIdgq = 18296483373582037L;

    public static final long paramIdgr = 18296483373844185L;

    public static final long paramIdgs = 18296496257042157L;

    public static final long paramIdgt = 18296496257435377L;

    public static final long paramIdgu = 18296496258025208L;

    public static final long paramIdgv = 36873853309878433L;

    public static final long paramIdgw = 36310903356786439L;

    public static final long paramIdgx = 36592378334282291L;

    public static final long paramIdgy = 36310903357966092L;

    public static final long paramIdgz = 37155332581949497L;

    /**
     * Class.getFields and getDeclaredFields return fields in no particular order. Code that
     * enumerates these constants by reflection cannot rely on the source order seen here and has
     * to sort by name or by value itself if order matters.
     */
    public static final long paramIdh = 36591768447680530L;

    public static final long paramIdhA = 36310933421951010L;

    public static final long paramIdhB = 36310937715869733L;

    public static final long paramIdhC = 36310937716525103L;

    public static final long paramIdhD = 36310942015752251L;

    public static final long paramIdhE = 37155371236065351L;

    public static final long paramIdhF = 36310946306000958L;

    public static final long paramIdhG = 36310984960379022L;

    public static final long paramIdhH = 36592459937219233L;

    public static final long paramIdhI = 36592498591990482L;

    public static final long paramIdhJ = 36592498592580311L;

    public static final long paramIdhK = 36311023616461172L;

    public static final long paramIdhL = 36592498593825497L;

    public static final long paramIdhM = 37155452840312914L;

    public static final long paramIdhN = 36592502887088858L;

    public static final long paramIdhO = 37155452841164884L;

    public static final long paramIdhP = 36311027911100797L;

    public static final long paramIdhQ = 37155452841427031L;

    public static final long paramIdhR = 37155452841689179L;

    public static final long paramIdhS = 37155452841820253L;

    public static final long paramIdhT = 37155452841885790L;

    public static final long paramIdhU = 36311027911887231L;

    public static final long paramIdhV = 36311032204953986L;

    public static final long paramIdhW = 36311045089855881L;

    public static final long paramIdhX = 36311045089986955L;

    public static final long paramIdhY = 36311045091166612L;

    public static final long paramIdhZ = 36311057974692249L;

    public static final long paramIdha = 36310907660994415L;

    public static final long paramIdhb = 2342153916875278194L;

    public static final long paramIdhc = 36592382638948940L;

    public static final long paramIdhd = 36310907662436217L;

    public static final long paramIdhe = 36310907662567290L;

    public static final long paramIdhf = 36310907662698364L;

    public static final long paramIdhg = 36310907662894973L;

    public static final long paramIdhh = 36310907663419265L;

    public static final long paramIdhi = 36310907664271244L;

    public static final long paramIdhj = 36310907664664465L;

    public static final long paramIdhk = 36592382641504852L;

    public static final long paramIdhl = 37155332595122238L;

    public static final long paramIdhm = 36310907665123219L;

    public static final long paramIdhn = 36310907665385367L;

    public static final long paramIdho = 36592382642553432L;

    public static final long paramIdhp = 36310907666106269L;

    public static final long paramIdhq = 36310907666499488L;

    public static final long paramIdhr = 36310907666565025L;

    public static final long paramIdhs = 36310907666696099L;

    public static final long paramIdht = 36310907666892708L;

    public static final long paramIdhu = 36310907667220392L;

    public static final long paramIdhv = 36592391217611354L;

    public static final long paramIdhw = 36592391217742428L;

    public static final long paramIdhx = 36592391217873501L;

    public static final long paramIdhy = 36592399807611487L;

    public static final long paramIdhz = 36310924830967742L;

    public static final long paramIdi = 36591768447811604L;

    public static final long paramIdiA = 36311113809660415L;

    public static final long paramIdiB = 36311118104889865L;

    public static final long paramIdiC = 36311118105217550L;

    public static final long paramIdiD = 36311118106135066L;

    public static final long paramIdiE = 36311118106462751L;

    public static final long paramIdiF = 36311118106659362L;

    public static final long paramIdiG = 36311122399201828L;

    public static final long paramIdiH = 36311130989136422L;

    public static final long paramIdiI = 36311208299006666L;

    public static final long paramIdiJ = 36311208299465424L;

    public static final long paramIdiK = 36311225478810329L;

    public static final long paramIdiL = 36311225478875866L;

    public static final long paramIdiM = 36311225479662305L;

    public static final long paramIdiN = 36311225479793379L;

    public static final long paramIdiO = 36311225479989988L;

    public static final long paramIdiP = 2342154243282242282L;

    public static final long paramIdiQ = 36311234068613867L;

    public static final long paramIdiR = 2324139849067727600L;

    public static final long paramIdiS = 36311251248221065L;

    public static final long paramIdiT = 36311251248286602L;

    public static final long paramIdiU = 36874201202098375L;

    public static final long paramIdiV = 36311255543450513L;

    public static final long paramIdiW = 2342154264757210002L;

    public static final long paramIdiX = 36311255543647124L;

    public static final long paramIdiY = 36311255543843734L;

    public static final long paramIdiZ = 36311255543974807L;

    public static final long paramIdia = 36311062269790618L;

    public static final long paramIdib = 36592537248596705L;

    public static final long paramIdic = 36311062272936352L;

    public static final long paramIdid = 36311062273591714L;

    public static final long paramIdie = 36311062273853859L;

    public static final long paramIdif = 36311062275033511L;

    public static final long paramIdig = 36311062275557801L;

    public static final long paramIdih = 36311062277720500L;

    public static final long paramIdii = 2342154071491676598L;

    public static final long paramIdij = 36311062278900154L;

    public static final long paramIdik = 36311062279358908L;

    public static final long paramIdil = 36311062279555519L;

    public static final long paramIdim = 36311062279817667L;

    public static final long paramIdin = 36311062279883204L;

    public static final long paramIdio = 36311062280407497L;

    public static final long paramIdip = 36311062280604108L;

    public static final long paramIdiq = 36311062280997329L;

    public static final long paramIdir = 36311062281259477L;

    public static final long paramIdis = 36311079449528796L;

    public static final long paramIdit = 18296685235014111L;

    public static final long paramIdiu = 2342154114433354214L;

    public static final long paramIdiv = 2342154114433747434L;

    public static final long paramIdiw = 2342154114433878508L;

    public static final long paramIdix = 2342154114433944045L;

    public static final long paramIdiy = 36592580197090021L;

    public static final long paramIdiz = 36592588786303718L;

    /**
     * When these values are used as HashMap keys, Long.hashCode computes (int)(value ^ (value >>>
     * 32)), folding the high and low 32-bit halves together. A 17-digit value like
     * 36591768448139289 therefore yields an int hash influenced by both halves, not just its low
     * bits.
     */
    public static final long paramIdj = 36591768448139289L;

    public static final long paramIdjA = 36592837894734685L;

    public static final long paramIdjB = 36592837894800222L;

    public static final long paramIdjC = 2342154372131916930L;

    public static final long paramIdjD = 36592837895258977L;

    public static final long paramIdjE = 36311362918943883L;

    public static final long paramIdjF = 2342154372132768909L;

    public static final long paramIdjG = 36311362919271566L;

    public static final long paramIdjH = 2342154372133031055L;

    public static final long paramIdjI = 36592837896242020L;

    public static final long paramIdjJ = 36311362919664785L;

    public static final long paramIdjK = 36592837896504166L;

    public static final long paramIdjL = 36592837896766311L;

    public static final long paramIdjM = 36311362920123541L;

    public static final long paramIdjN = 36592837896897384L;

    public static final long paramIdjO = 2342154372134210712L;

    public static final long paramIdjP = 36592837897356138L;

    public static final long paramIdjQ = 2342154372134407322L;

    public static final long paramIdjR = 36311362920909980L;

    public static final long paramIdjS = 36592837897814892L;

    public static final long paramIdjT = 36311362921172127L;

    public static final long paramIdjU = 36311362921368737L;

    public static final long paramIdjV = 2342154372135390370L;

    public static final long paramIdjW = 36592855074014066L;

    public static final long paramIdjX = 36311384392273066L;

    public static final long paramIdjY = 18859944426209503L;

    public static final long paramIdjZ = 18296994472856750L;

    public static final long paramIdja = 2342154264758586269L;

    public static final long paramIdjb = 36311255545154463L;

    public static final long paramIdjc = 2342154264759896996L;

    public static final long paramIdjd = 36311255546334117L;

    public static final long paramIdje = 2342154264760290215L;

    public static final long paramIdjf = 36592730523632378L;

    public static final long paramIdjg = 36592730523697915L;

    public static final long paramIdjh = 36311255547251626L;

    public static final long paramIdji = 36311268428286941L;

    public static final long paramIdjj = 36311268428680163L;

    public static final long paramIdjk = 2342154277642767336L;

    public static final long paramIdjl = 36311268430056434L;

    public static final long paramIdjm = 36311268430121971L;

    public static final long paramIdjn = 18859832757059788L;

    public static final long paramIdjo = 18296891394165764L;

    public static final long paramIdjp = 36311302788156423L;

    public static final long paramIdjq = 36874252741705942L;

    public static final long paramIdjr = 2342154312002964489L;

    public static final long paramIdjs = 36311315672927248L;

    public static final long paramIdjt = 36311315673517077L;

    public static final long paramIdju = 36311324264238108L;

    public static final long paramIdjv = 36311324264369182L;

    public static final long paramIdjw = 36874312870985946L;

    public static final long paramIdjx = 36592837894341465L;

    public static final long paramIdjy = 2342154372131392640L;

    public static final long paramIdjz = 2342154372131458177L;

    /**
     * As constant variables, these fields are valid anywhere Java demands a constant expression of
     * type long. That includes long-typed annotation elements and other static final initializers,
     * which then become constants themselves and are inlined in turn.
     */
    public static final long paramIdk = 36310293471494152L;

    public static final long paramIdkA = 36311513241226687L;

    public static final long paramIdkB = 2342154539634920920L;

    public static final long paramIdkC = 36311534716390874L;

    public static final long paramIdkD = 36874484670529770L;

    public static final long paramIdkE = 36874484670726379L;

    public static final long paramIdkF = 36311573371293230L;

    public static final long paramIdkG = 36311599140900425L;

    public static final long paramIdkH = 36311612025671253L;

    public static final long paramIdkI = 36874561979154708L;

    public static final long paramIdkJ = 36311629205409392L;

    public static final long paramIdkK = 36311637795475370L;

    public static final long paramIdkL = 36311637795671980L;

    public static final long paramIdkM = 36311637797179316L;

    public static final long paramIdkN = 36311637797572535L;

    public static final long paramIdkO = 36311637797638072L;

    public static final long paramIdkP = 36311637797900220L;

    public static final long paramIdkQ = 36593112775066568L;

    public static final long paramIdkR = 36593112775394249L;

    public static final long paramIdkS = 36311637799407562L;

    public static final long paramIdkT = 36311637799800782L;

    public static final long paramIdkU = 36311637799931856L;

    public static final long paramIdkV = 36874592043729176L;

    public static final long paramIdkW = 36593117067281358L;

    public static final long paramIdkX = 36593117067346895L;

    public static final long paramIdkY = 36874596338893081L;

    public static final long paramIdkZ = 36874596339351835L;

    public static final long paramIdka = 18859944426406112L;

    public static final long paramIdkb = 18296994473053359L;

    public static final long paramIdkc = 36311397277109424L;

    public static final long paramIdkd = 36311397277437109L;

    public static final long paramIdke = 36311397277568183L;

    public static final long paramIdkf = 2342154445145509142L;

    public static final long paramIdkg = 36311435932405022L;

    public static final long paramIdkh = 36311435932470559L;

    public static final long paramIdki = 36311435932667168L;

    public static final long paramIdkj = 36311435932732705L;

    public static final long paramIdkk = 36311435932798242L;

    public static final long paramIdkl = 36311435933453609L;

    public static final long paramIdkm = 36592910910227332L;

    public static final long paramIdkn = 36592928088392582L;

    public static final long paramIdko = 36311453111946555L;

    public static final long paramIdkp = 36311453112143166L;

    public static final long paramIdkq = 36311483176586606L;

    public static final long paramIdkr = 36311483176979826L;

    public static final long paramIdks = 36874433130660071L;

    public static final long paramIdkt = 36311483177307510L;

    public static final long paramIdku = 36311483177962879L;

    public static final long paramIdkv = 36311483178356099L;

    public static final long paramIdkw = 36311483178487172L;

    public static final long paramIdkx = 36311483178618246L;

    public static final long paramIdky = 36311483178880392L;

    public static final long paramIdkz = 36592966743229331L;

    /**
     * String.valueOf or Long.toString writes this value as plain decimal without the L suffix, and
     * Long.parseLong reads it back exactly because every value here lies inside the long range.
     * Integer.parseInt on the same text, 36591772742385690, throws NumberFormatException because
     * it overflows int.
     */
    public static final long paramIdl = 36591772742385690L;

    public static final long paramIdlA = 18297355249914028L;

    public static final long paramIdlB = 36311766644297903L;

    public static final long paramIdlC = 2342154775858122929L;

    public static final long paramIdlD = 36311766644560051L;

    public static final long paramIdlE = 36593241621529574L;

    public static final long paramIdlF = 36311766645412028L;

    public static final long paramIdlG = 36311766645608638L;

    public static final long paramIdlH = 36311766645674175L;

    public static final long paramIdlI = 36311766645870786L;

    public static final long paramIdlJ = 36311766646132933L;

    public static final long paramIdlK = 36311766646329543L;

    public static final long paramIdlL = 36311801004560633L;

    public static final long paramIdlM = 36311801004888317L;

    public static final long paramIdlN = 36311801005019390L;

    public static final long paramIdlO = 36311801006002438L;

    public static final long paramIdlP = 36593275983561725L;

    public static final long paramIdlQ = 2342154810221072658L;

    public static final long paramIdlR = 18297445444292989L;

    public static final long paramIdlS = 36311874018480533L;

    public static final long paramIdlT = 36593348995253293L;

    public static final long paramIdlU = 36311878313447830L;

    /**
     * 2378182108293103768 is the largest value in the table, roughly a quarter of Long.MAX_VALUE.
     * It is still a positive signed long, so it needs no special handling when stored in a long or
     * compared.
     */
    public static final long paramIdlV = 2378182108293103768L;

    /**
     * Every literal in this table is positive, with no minus sign anywhere. Signed and unsigned
     * comparisons (Long.compare and Long.compareUnsigned) therefore agree between any two of them.
     * For the same reason, Long.toUnsignedString and Long.toString print the same digits, here
     * 72339099079540890.
     */
    public static final long paramIdlW = 72339099079540890L;

    public static final long paramIdlX = 72339099079803037L;

    public static final long paramIdlY = 72339099079999647L;

    public static final long paramIdlZ = 72339099080130721L;

    public static final long paramIdla = 36311667860115493L;

    public static final long paramIdlb = 36874617813729566L;

    public static final long paramIdlc = 36311676450115638L;

    public static final long paramIdld = 36311689335803963L;

    public static final long paramIdle = 36311689336328255L;

    public static final long paramIdlf = 36311689336459328L;

    public static final long paramIdlg = 36311689336524865L;

    public static final long paramIdlh = 36593164313297888L;

    public static final long paramIdli = 36311689336655938L;

    public static final long paramIdlj = 36311689336852548L;

    public static final long paramIdlk = 36311689336983622L;

    public static final long paramIdll = 72339077604573223L;

    public static final long paramIdlm = 36311693629984852L;

    public static final long paramIdln = 36311706514952285L;

    public static final long paramIdlo = 36311706515214433L;

    public static final long paramIdlp = 36311706515345507L;

    public static final long paramIdlq = 18297325185929332L;

    public static final long paramIdlr = 2342154750088515709L;

    public static final long paramIdls = 2342154750089302153L;

    public static final long paramIdlt = 2342154750089498764L;

    public static final long paramIdlu = 2342154750090088597L;

    public static final long paramIdlv = 2342154750090219671L;

    public static final long paramIdlw = 2342154750090678430L;

    public static final long paramIdlx = 2342154750090875041L;

    public static final long paramIdly = 2342154750091137189L;

    public static final long paramIdlz = 36311740877574311L;

    public static final long paramIdm = 36310302063263757L;

    public static final long paramIdmA = 36311977098154542L;

    public static final long paramIdmB = 36311985687630390L;

    public static final long paramIdmC = 36311985687958073L;

    public static final long paramIdmD = 36311985688089147L;

    public static final long paramIdmE = 36311985688154684L;

    public static final long paramIdmF = 36311985688482368L;

    public static final long paramIdmG = 36311985688678978L;

    public static final long paramIdmH = 72620586941546515L;

    public static final long paramIdmI = 72339111965032620L;

    public static final long paramIdmJ = 72339111965098157L;

    public static final long paramIdmK = 72339111965229231L;

    public static final long paramIdmL = 72620586942529558L;

    public static final long paramIdmM = 72902066213289994L;

    public static final long paramIdmN = 72339116260196537L;

    public static final long paramIdmO = 72339116260851903L;

    public static final long paramIdmP = 72339116261572810L;

    public static final long paramIdmQ = 72339116261769421L;

    public static final long paramIdmR = 72339116261900495L;

    public static final long paramIdmS = 36312097356845741L;

    public static final long paramIdmT = 36312097357173424L;

    public static final long paramIdmU = 72339120554836183L;

    public static final long paramIdmV = 72339120554901720L;

    public static final long paramIdmW = 72339120554967257L;

    public static final long paramIdmX = 72339120555098330L;

    public static final long paramIdmY = 72339124849279196L;

    public static final long paramIdmZ = 72339124849541344L;

    public static final long paramIdma = 72339107669672100L;

    public static final long paramIdmb = 72620582646513680L;

    public static final long paramIdmc = 36311908378218955L;

    public static final long paramIdmd = 36311921263120849L;

    public static final long paramIdme = 36311925558350295L;

    public static final long paramIdmf = 36874901281440043L;

    public static final long paramIdmg = 36874901281702188L;

    public static final long paramIdmh = 36311951328350706L;

    public static final long paramIdmi = 36311951328481780L;

    public static final long paramIdmj = 36311951328547317L;

    public static final long paramIdmk = 36874901282488621L;

    public static final long paramIdml = 36311951329399295L;

    public static final long paramIdmm = 36311951329530369L;

    public static final long paramIdmn = 36311951329923589L;

    public static final long paramIdmo = 36311951330447880L;

    public static final long paramIdmp = 36311951330513417L;

    public static final long paramIdmq = 36311951330775564L;

    public static final long paramIdmr = 36311951330906637L;

    public static final long paramIdms = 2342154964836618771L;

    public static final long paramIdmt = 36311959918023190L;

    public static final long paramIdmu = 36311959918285338L;

    public static final long paramIdmv = 36311959918547485L;

    public static final long paramIdmw = 36311959918678559L;

    public static final long paramIdmx = 36311972802728483L;

    public static final long paramIdmy = 36311972802859556L;

    public static final long paramIdmz = 36311977097826857L;

    public static final long paramIdn = 36310314946002960L;

    public static final long paramIdna = 72339124849672418L;

    public static final long paramIdnb = 36312105946714804L;

    public static final long paramIdo = 36310314946461715L;

    public static final long paramIdp = 2342153337044140056L;

    public static final long paramIdq = 36591802807222310L;

    public static final long paramIdr = 36591802808336424L;

    public static final long paramIds = 36591802808729641L;

    public static final long paramIdt = 36591802808795178L;

    public static final long paramIdu = 36591802808860715L;

    public static final long paramIdv = 36591802809319474L;

    public static final long paramIdw = 36591802809385011L;

    public static final long paramIdx = 36591802809516085L;

    public static final long paramIdy = 36310327833591837L;

    /**
     * This is the last of 730 constants, declared every second line from the first field to here.
     * Each long literal takes two slots in the class constant pool, so the table uses a small
     * share of the 65535-entry limit a single class file allows.
     */
    public static final long paramIdz = 36310327833919520L;

}
