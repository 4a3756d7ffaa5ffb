/*
 * Gives 136 int gatekeeper indices under local one- and two-letter names, each set from a static
 * field of the same-named class in com.facebook.gk.sessionless. The letters do not match the
 * source fields: most local names point at a different source letter. Callers in this package read
 * the indices from here, so the source class's field names stay out of their code. There is no
 * instance state and no method. Every value is fixed once this class is initialized.
 */
package com.facebook.offlineexperiment;

/**
 * Every reference below is fully qualified because this class has the same simple name as its
 * source. A single-type import of com.facebook.gk.sessionless.SessionlessGK would clash with this
 * declaration and fail to compile. Keep the qualification when adding fields.
 */
public class SessionlessGK {
  /**
   * The local and source letters are independent here: a holds the source's c, and b holds the
   * source's aW. When adding or editing an entry, check the right-hand side against the source
   * field you mean. Matching the local letter will usually pick the wrong index.
   */
  public static final int a = com.facebook.gk.sessionless.SessionlessGK.c;
  public static final int b = com.facebook.gk.sessionless.SessionlessGK.aW;
  public static final int c = com.facebook.gk.sessionless.SessionlessGK.aI;
  public static final int d = com.facebook.gk.sessionless.SessionlessGK.aa;
  public static final int e = com.facebook.gk.sessionless.SessionlessGK.aY;
  /**
   * f is one of the few entries whose local letter equals its source letter. Most entries differ,
   * so this match is not a rule to follow elsewhere.
   */
  public static final int f = com.facebook.gk.sessionless.SessionlessGK.f;
  public static final int g = com.facebook.gk.sessionless.SessionlessGK.bh;
  public static final int h = com.facebook.gk.sessionless.SessionlessGK.D;
  public static final int i = com.facebook.gk.sessionless.SessionlessGK.aA;
  public static final int j = com.facebook.gk.sessionless.SessionlessGK.aB;
  public static final int k = com.facebook.gk.sessionless.SessionlessGK.an;
  public static final int l = com.facebook.gk.sessionless.SessionlessGK.ad;
  public static final int m = com.facebook.gk.sessionless.SessionlessGK.ac;
  public static final int n = com.facebook.gk.sessionless.SessionlessGK.bN;
  public static final int o = com.facebook.gk.sessionless.SessionlessGK.s;
  public static final int p = com.facebook.gk.sessionless.SessionlessGK.t;
  public static final int q = com.facebook.gk.sessionless.SessionlessGK.H;
  public static final int r = com.facebook.gk.sessionless.SessionlessGK.bc;
  public static final int s = com.facebook.gk.sessionless.SessionlessGK.ar;
  public static final int t = com.facebook.gk.sessionless.SessionlessGK.bG;
  public static final int u = com.facebook.gk.sessionless.SessionlessGK.br;
  public static final int v = com.facebook.gk.sessionless.SessionlessGK.aU;
  public static final int w = com.facebook.gk.sessionless.SessionlessGK.bt;
  public static final int x = com.facebook.gk.sessionless.SessionlessGK.bz;
  public static final int y = com.facebook.gk.sessionless.SessionlessGK.bF;
  public static final int z = com.facebook.gk.sessionless.SessionlessGK.bd;
  public static final int A = com.facebook.gk.sessionless.SessionlessGK.at;
  public static final int B = com.facebook.gk.sessionless.SessionlessGK.bm;
  public static final int C = com.facebook.gk.sessionless.SessionlessGK.ak;
  public static final int D = com.facebook.gk.sessionless.SessionlessGK.ah;
  public static final int E = com.facebook.gk.sessionless.SessionlessGK.aO;
  public static final int F = com.facebook.gk.sessionless.SessionlessGK.bM;
  public static final int G = com.facebook.gk.sessionless.SessionlessGK.aS;
  public static final int H = com.facebook.gk.sessionless.SessionlessGK.Q;
  public static final int I = com.facebook.gk.sessionless.SessionlessGK.bo;
  public static final int J = com.facebook.gk.sessionless.SessionlessGK.bp;
  public static final int K = com.facebook.gk.sessionless.SessionlessGK.bJ;
  public static final int L = com.facebook.gk.sessionless.SessionlessGK.bK;
  public static final int M = com.facebook.gk.sessionless.SessionlessGK.as;
  public static final int N = com.facebook.gk.sessionless.SessionlessGK.bB;
  public static final int O = com.facebook.gk.sessionless.SessionlessGK.bx;
  public static final int P = com.facebook.gk.sessionless.SessionlessGK.aR;
  public static final int Q = com.facebook.gk.sessionless.SessionlessGK.bv;
  /**
   * The local lower-case names stop at z on the line above, and upper-case names begin at A. R
   * here holds the source's lower-case y. This shows that the local letter case does not follow
   * the source letter case either.
   */
  public static final int R = com.facebook.gk.sessionless.SessionlessGK.y;
  public static final int S = com.facebook.gk.sessionless.SessionlessGK.R;
  public static final int T = com.facebook.gk.sessionless.SessionlessGK.bl;
  public static final int U = com.facebook.gk.sessionless.SessionlessGK.O;
  public static final int V = com.facebook.gk.sessionless.SessionlessGK.P;
  public static final int W = com.facebook.gk.sessionless.SessionlessGK.G;
  public static final int X = com.facebook.gk.sessionless.SessionlessGK.ba;
  public static final int Y = com.facebook.gk.sessionless.SessionlessGK.S;
  public static final int Z = com.facebook.gk.sessionless.SessionlessGK.aw;
  /**
   * Two-letter local names start here at aa and run through aF. They then continue with ba through
   * bF. The two-letter source names are shuffled in the same way, so aa holds the source's aK
   * rather than its aa.
   */
  public static final int aa = com.facebook.gk.sessionless.SessionlessGK.aK;
  public static final int ab = com.facebook.gk.sessionless.SessionlessGK.ap;
  public static final int ac = com.facebook.gk.sessionless.SessionlessGK.aE;
  public static final int ad = com.facebook.gk.sessionless.SessionlessGK.aF;
  public static final int ae = com.facebook.gk.sessionless.SessionlessGK.aG;
  public static final int af = com.facebook.gk.sessionless.SessionlessGK.aH;
  public static final int ag = com.facebook.gk.sessionless.SessionlessGK.am;
  public static final int ah = com.facebook.gk.sessionless.SessionlessGK.z;
  public static final int ai = com.facebook.gk.sessionless.SessionlessGK.au;
  public static final int aj = com.facebook.gk.sessionless.SessionlessGK.az;
  public static final int ak = com.facebook.gk.sessionless.SessionlessGK.Y;
  public static final int al = com.facebook.gk.sessionless.SessionlessGK.ag;
  public static final int am = com.facebook.gk.sessionless.SessionlessGK.ae;
  public static final int an = com.facebook.gk.sessionless.SessionlessGK.av;
  public static final int ao = com.facebook.gk.sessionless.SessionlessGK.Z;
  public static final int ap = com.facebook.gk.sessionless.SessionlessGK.bI;
  public static final int aq = com.facebook.gk.sessionless.SessionlessGK.bi;
  public static final int ar = com.facebook.gk.sessionless.SessionlessGK.C;
  public static final int as = com.facebook.gk.sessionless.SessionlessGK.aT;
  public static final int at = com.facebook.gk.sessionless.SessionlessGK.bD;
  public static final int au = com.facebook.gk.sessionless.SessionlessGK.aQ;
  public static final int av = com.facebook.gk.sessionless.SessionlessGK.W;
  public static final int aw = com.facebook.gk.sessionless.SessionlessGK.J;
  public static final int ax = com.facebook.gk.sessionless.SessionlessGK.aD;
  public static final int ay = com.facebook.gk.sessionless.SessionlessGK.ax;
  public static final int az = com.facebook.gk.sessionless.SessionlessGK.aC;
  public static final int aA = com.facebook.gk.sessionless.SessionlessGK.K;
  public static final int aB = com.facebook.gk.sessionless.SessionlessGK.U;
  public static final int aC = com.facebook.gk.sessionless.SessionlessGK.B;
  public static final int aD = com.facebook.gk.sessionless.SessionlessGK.ay;
  public static final int aE = com.facebook.gk.sessionless.SessionlessGK.T;
  public static final int aF = com.facebook.gk.sessionless.SessionlessGK.u;
  public static final int aG = com.facebook.gk.sessionless.SessionlessGK.aq;
  public static final int aH = com.facebook.gk.sessionless.SessionlessGK.E;
  public static final int aI = com.facebook.gk.sessionless.SessionlessGK.w;
  public static final int aJ = com.facebook.gk.sessionless.SessionlessGK.v;
  public static final int aK = com.facebook.gk.sessionless.SessionlessGK.b;
  public static final int aL = com.facebook.gk.sessionless.SessionlessGK.x;
  public static final int aM = com.facebook.gk.sessionless.SessionlessGK.aX;
  public static final int aN = com.facebook.gk.sessionless.SessionlessGK.h;
  public static final int aO = com.facebook.gk.sessionless.SessionlessGK.N;
  public static final int aP = com.facebook.gk.sessionless.SessionlessGK.aJ;
  public static final int aQ = com.facebook.gk.sessionless.SessionlessGK.j;
  public static final int aR = com.facebook.gk.sessionless.SessionlessGK.q;
  public static final int aS = com.facebook.gk.sessionless.SessionlessGK.aN;
  public static final int aT = com.facebook.gk.sessionless.SessionlessGK.aL;
  public static final int aU = com.facebook.gk.sessionless.SessionlessGK.L;
  public static final int aV = com.facebook.gk.sessionless.SessionlessGK.M;
  public static final int aW = com.facebook.gk.sessionless.SessionlessGK.bb;
  public static final int aX = com.facebook.gk.sessionless.SessionlessGK.bf;
  public static final int aY = com.facebook.gk.sessionless.SessionlessGK.A;
  public static final int aZ = com.facebook.gk.sessionless.SessionlessGK.r;
  public static final int ba = com.facebook.gk.sessionless.SessionlessGK.o;
  public static final int bb = com.facebook.gk.sessionless.SessionlessGK.k;
  public static final int bc = com.facebook.gk.sessionless.SessionlessGK.F;
  public static final int bd = com.facebook.gk.sessionless.SessionlessGK.af;
  public static final int be = com.facebook.gk.sessionless.SessionlessGK.l;
  public static final int bf = com.facebook.gk.sessionless.SessionlessGK.n;
  public static final int bg = com.facebook.gk.sessionless.SessionlessGK.i;
  public static final int bh = com.facebook.gk.sessionless.SessionlessGK.p;
  public static final int bi = com.facebook.gk.sessionless.SessionlessGK.m;
  public static final int bj = com.facebook.gk.sessionless.SessionlessGK.aj;
  public static final int bk = com.facebook.gk.sessionless.SessionlessGK.bE;
  public static final int bl = com.facebook.gk.sessionless.SessionlessGK.bH;
  public static final int bm = com.facebook.gk.sessionless.SessionlessGK.bA;
  public static final int bn = com.facebook.gk.sessionless.SessionlessGK.bs;
  public static final int bo = com.facebook.gk.sessionless.SessionlessGK.aV;
  public static final int bp = com.facebook.gk.sessionless.SessionlessGK.bu;
  public static final int bq = com.facebook.gk.sessionless.SessionlessGK.I;
  public static final int br = com.facebook.gk.sessionless.SessionlessGK.bn;
  public static final int bs = com.facebook.gk.sessionless.SessionlessGK.al;
  public static final int bt = com.facebook.gk.sessionless.SessionlessGK.ai;
  public static final int bu = com.facebook.gk.sessionless.SessionlessGK.aP;
  public static final int bv = com.facebook.gk.sessionless.SessionlessGK.bk;
  public static final int bw = com.facebook.gk.sessionless.SessionlessGK.bC;
  public static final int bx = com.facebook.gk.sessionless.SessionlessGK.be;
  /**
   * by is another entry whose local and source names are identical.
   */
  public static final int by = com.facebook.gk.sessionless.SessionlessGK.by;
  public static final int bz = com.facebook.gk.sessionless.SessionlessGK.bw;
  public static final int bA = com.facebook.gk.sessionless.SessionlessGK.ao;
  public static final int bB = com.facebook.gk.sessionless.SessionlessGK.bj;
  public static final int bC = com.facebook.gk.sessionless.SessionlessGK.X;
  public static final int bD = com.facebook.gk.sessionless.SessionlessGK.V;
  public static final int bE = com.facebook.gk.sessionless.SessionlessGK.bq;
  /**
   * This is the last entry. If a source field is a compile-time constant, javac copies its value
   * into this class and into callers. A changed source value then only shows up once those classes
   * are rebuilt. If a source field is not a constant, reading it here first initializes the source
   * class.
   */
  public static final int bF = com.facebook.gk.sessionless.SessionlessGK.aM;
}
