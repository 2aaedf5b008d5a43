package games.traffic.racing.in.curves;

import android.opengl.GLSurfaceView;
import chipset.Utils;
import javax.microedition.khronos.opengles.GL10;

/**
 * Renders the scrolling road as 40-unit pieces placed relative to the car's Z.
 */
public class BHGameRenderer implements GLSurfaceView.Renderer {
        private float    fMz;
        private int      idTeel;
        private float    paatX = 0.0f;
        private float    paatXCalc = 0.0f;
        private float    paatZ = 0.0f;
        private float    paatZold = 0.0f;
        private float    fpaatVahe = 0.0f;
        private float    fpaatVaheOrig = 0.0f;
        private float    paatNurk = 0.0f;
        boolean bPaat = false;
        int iObjPicPaat = 0;
        private boolean bTunnel = false;
        private float paatXSamm = 0.05f;
        private float paatXMax = 90.0f;

        /**
         * One slot per piece, from 0 (nearest) to 3. They are filled while the road is drawn and
         * drawn together after it.
         */
        boolean bLmark[] = {false,false,false,false};
        int     iLmark[] = {0,0,0,0};
        float   fLmarkX[] ={0.0f,0.0f,0.0f,0.0f};
        float   fLmarkZ[] ={0.0f,0.0f,0.0f,0.0f};
        float   fLmarkAngle[] ={0.0f,0.0f,0.0f,0.0f};

    int iElemente = 0;
    private int iShow = 0;
    private boolean bMagiAsendus = false;
    private int iLisaNihe = 0;

    /**
     * Draws the road, ground strips, boat and signs around the car for one frame. It also writes
     * shared state into BHEngine (idT, segment indices, speed limit and debug strings).
     */
    private void Joonista3DKeskkond(GL10 gl) {
               // Signs are collected afresh every frame, so a slot left set from the previous
               // frame would draw a stale sign.
               for (int i  = 0; i < 4 ; i++)
               {
                   bLmark[i] = false;
               }

        fMz = BHEngine.minuAuto.getMz();
            if (BHEngine.bRecording && BHEngine.bRecordTee && BHEngine.idTLisa > 0)
            {
                // While recording the road, this looks idTLisa segments (40 units each) further
                // ahead.
                fMz += BHEngine.idTLisa * 40;
            }
           int izagon = (int)((fMz) / 40) * 40;
           int idT2 = (int)((fMz) / 40);
           int idT = idT2;
           float fJuppNiheZ = BHEngine.TeeIDsNihe[idT].z;
           BHEngine.fZMahajaamine = fJuppNiheZ;
           iLisaNihe = 0;
           // Order matters because the second test overrides the first. The result is 0 for z >=
           // -10, 40 for -20 <= z < -10, and 80 for z < -20. The pieces 120 and 160 ahead are
           // drawn only for 40 and 80 respectively.
           if (fJuppNiheZ < -10.0f)
           {
               iLisaNihe = 40;
           }
           if (fJuppNiheZ < -20.0f)
           {
               iLisaNihe = 80;
           }

           // Road pieces at 40, 80, 120, 160 and 200 ahead of fMz.
           int iTeejupp1 = iCalcObj(fMz,40);
           int iTeejupp2 = iCalcObj(fMz,80);
           int iTeejupp3 = iCalcObj(fMz,120);
           int iTeejupp4 = iCalcObj(fMz,160);
           int iTeejupp5 = iCalcObj(fMz,200);
           doCheckPaat(iTeejupp1,iTeejupp2,iTeejupp3,iTeejupp4);
           int imuru = iCalcMuru(fMz,40);
           int imuru2 = iCalcMuru(fMz,80);
           int imuru3 = iCalcMuru(fMz,120);
           iCalcMuru(fMz,160);
           iCalcMuru(fMz,200);
           int iTeeLiik1 = iCalcMark(fMz,40);
           int iTeeLiik2 = iCalcMark(fMz,80);
           int iTeeLiik3 = iCalcMark(fMz,120);
           int iTeeLiik4 = iCalcMark(fMz,160);
           if (BHEngine.bRecordSpeed) {
               if (BHEngine.minuAuto.bCrashed)
               {
                   iTeeLiik2 = BHEngine.iUusSPeedID;
               }

           }
            // Absolute index into TeeIDs/TeeIDsNihe for the piece under the car.
            int iMitmesJupp2 = idT + BHEngine.iMitmesJupp;
            // Outside recording, passing fMaxZMinuAutole restarts the run. bEdasi forces the same
            // call.
            if ((fMz > BHEngine.fMaxZMinuAutole && !BHEngine.bRecording) || BHEngine.bEdasi) {
                doCalcMangAlgusse(false);
            }

            // iMitmesJupp2 > 3 keeps index iMitmesJupp2-2 non-negative. Index iMitmesJupp2+4 must
            // still lie inside TeeIDs.
            if (BHEngine.TEST == BHEngine.TESTNORMAL && BHEngine.Distance > 0.02f && iMitmesJupp2 > 3)
            {
                BHEngine.sTeeDebugExt = "idT:" + Integer.toString(BHEngine.idT) + " Mitmjup:" + Integer.toString(BHEngine.iMitmesJuppSee) + "<bEdasi>iUusTeeOsa:" + Integer.toString(BHEngine.iUusTeeOsa);
                if (BHEngine.bPilvMuutub && BHEngine.bProovx) {
                    String strdproovx = " prvx:" + Utils.FloatToStr(BHEngine.proovx, 4);
                    String strdproovy = " prvy:" + Utils.FloatToStr(BHEngine.proovy, 4);
                    String strdproovz = " prvZ:" + Utils.FloatToStr(BHEngine.proovz, 4);
                }
                String   strdroom = Integer.toString(BHEngine.idT);
                String   strdroom2 = Utils.FloatToStr(fJuppNiheZ, 4);
                String   strdElementide = Integer.toString(iElemente);
                String   strdnr1 = Integer.toString(iMitmesJupp2-2) + "|" + Integer.toString(BHEngine.TeeIDs[iMitmesJupp2-2]);
                String   strdnr2 = Integer.toString(iMitmesJupp2-1) + "|" + Integer.toString(BHEngine.TeeIDs[iMitmesJupp2-1]);
                String   strdnr3 = Integer.toString(iMitmesJupp2) + "|" + Integer.toString(BHEngine.TeeIDs[iMitmesJupp2]);
                String   strdnr4 = Integer.toString(iMitmesJupp2+1) + "|" + Integer.toString(BHEngine.TeeIDs[iMitmesJupp2+1]);
                String   strdnr5 = Integer.toString(iMitmesJupp2+2) + "|" + Integer.toString(BHEngine.TeeIDs[iMitmesJupp2+2]);
                String   strdnr6 = Integer.toString(iMitmesJupp2+3) + "|" + Integer.toString(BHEngine.TeeIDs[iMitmesJupp2+3]);
                String   strdnr7 = Integer.toString(iMitmesJupp2+4) + "|" + Integer.toString(BHEngine.TeeIDs[iMitmesJupp2+4]);
                BHEngine.sTeeDebug = "idT:" +strdroom+ " zNihe=" + strdroom2 + " el:" + strdElementide + ": [t" + strdnr1 + "][t" + strdnr2+ "][o:" + strdnr3 + "][e" + strdnr4 + "][e" + strdnr5 + "][e" + strdnr6 + "][e" + strdnr7 + "]<bEdasi>iUusTeeOsa:" + Integer.toString(BHEngine.iUusTeeOsa);
            }   else  if (BHEngine.TEST == BHEngine.TESTPEALTAIELIKVAADE)
            {
                BHEngine.sTeeDebug = "idT:" + Integer.toString(BHEngine.idT) + " Mitmjup:" + Integer.toString(BHEngine.iMitmesJuppSee) + " Lisa:" + Integer.toString(iLisaNihe) + " juppNiheZ=" + Utils.FloatToStr(fJuppNiheZ, 4) +  " <bEdasi>iUusTeeOsa:" + Integer.toString(BHEngine.iUusTeeOsa);
            }
            // The > 3 guard keeps index iMitmesJupp2 - 1 valid.
            if (BHEngine.bdebugModeOn && iMitmesJupp2 > 3) {
                BHEngine.skood3Lisa = "idTee: juppNiheZ=" + Utils.FloatToStr(fJuppNiheZ, 4) + "[" + Integer.toString(BHEngine.TeeIDs[iMitmesJupp2 - 1]) + "|" + Integer.toString(BHEngine.TeeIDs[iMitmesJupp2]) + "]";
            }
            // The tunnel flag follows only the piece under the car.
            if (BHEngine.TeeIDs[iMitmesJupp2] == 27 || BHEngine.TeeIDs[iMitmesJupp2] == 28)
            {
                bTunnel = true;
            } else {
                bTunnel = false;

            }
            // MURU
            if (BHEngine.bRecordMuru ) {
                if ((iShow != 1 || !BHEngine.bRecording || !BHEngine.bRecordMuru))
                {
                   BHEngine.iMitmesMuruJuppSee =  iMitmesJupp2;
                    if (BHEngine.minuAuto.bCrashed ) {
                        JoonistaMuru(gl, BHEngine.GlobalXZ.X + 0.0f, 0.1f, BHEngine.GlobalXZ.Z + izagon + 40.0f, BHEngine.iUusMuruOsa, false);
                    } else {
                        BHEngine.iUusMuruOsa = imuru;
                        JoonistaMuru(gl, BHEngine.GlobalXZ.X + 0.0f, 0.1f, BHEngine.GlobalXZ.Z + izagon + 40.0f, imuru, false);
                    }
                }
            } else {
                JoonistaMuru(gl, BHEngine.GlobalXZ.X + 0.0f, 0.1f, BHEngine.GlobalXZ.Z + izagon + 40.0f, imuru, false);
            }
            JoonistaMuru(gl, BHEngine.GlobalXZ.X + 0.0f, 0.1f, BHEngine.GlobalXZ.Z + izagon + 80.0f, imuru2, false);
            JoonistaMuru(gl, BHEngine.GlobalXZ.X + 0.0f, 0.1f, BHEngine.GlobalXZ.Z + izagon + 120.0f, imuru3, false);
            // The last strip, at 220 ahead, reuses imuru3 and is stretched 1.5× in Z.
            JoonistaMuru(gl, BHEngine.GlobalXZ.X + 0.0f, 0.0f, BHEngine.GlobalXZ.Z + izagon + 220.0f, imuru3, true);
        // boat moves sideways across the water and wraps around
        if (bPaat)
        {
            draw3DmaastikObj(gl, BHEngine.GlobalXZ.X + paatX + BHEngine.GraphDX, -0.04f, paatZ,  iObjPicPaat, paatNurk);
            // The boat moves 0.05 per frame. Past 90 it restarts at -45, so each lap takes about
            // 2700 frames.
            paatX += paatXSamm;
            
            if (paatX > paatXMax)
            {
               paatX = -paatXMax / 2.0f; 
            }
        }
        
            // iShow runs -1, 9, 8, ..., 0, then back to -1, a period of 11 frames. The iShow != 1
            // tests above read the previous frame's value, so while recording, the current piece
            // is skipped one frame in eleven.
            if (iShow < 0) {
                iShow = 10;
            }
            iShow--;
            int iMitmes = iMitmesJupp2+4;
            iElemente = 0;


        // Pieces are drawn from farthest (160 ahead) to nearest (0 ahead).
        if ((iTeejupp5 == BHEngine.iTunnelParem || iTeejupp5 == BHEngine.iTunnelVasak || Math.abs(BHEngine.minuAuto.getSatNurk()) > 15.0f) && iLisaNihe > 40) {
            iElemente += 1;
            draw3DmaastikObj(gl, BHEngine.GlobalXZ.X + BHEngine.TeeIDsNihe[iMitmes].x + BHEngine.GraphDX, -0.04f, BHEngine.GlobalXZ.Z + izagon + 160.0f + BHEngine.TeeIDsNihe[iMitmes].z, iTeejupp5, BHEngine.TeeIDsNihe[iMitmes].angle_rad + 0.0f);
        }

         iMitmes = iMitmesJupp2+3;
        if (iTeejupp4 == BHEngine.iTunnelParem || iTeejupp4 == BHEngine.iTunnelVasak || Math.abs(BHEngine.minuAuto.getSatNurk()) > 15.0f)
        {
            if (iLisaNihe > 0 && iLisaNihe < 80)
            {
                iElemente += 1;
                draw3DmaastikObj(gl, BHEngine.GlobalXZ.X + BHEngine.TeeIDsNihe[iMitmes].x + BHEngine.GraphDX, -0.04f, BHEngine.GlobalXZ.Z + izagon + 120.0f + BHEngine.TeeIDsNihe[iMitmes].z, iTeejupp4, BHEngine.TeeIDsNihe[iMitmes].angle_rad + 0.0f);
            }
            if (iTeeLiik4 > 0 )
            {
                bLmark[3] = true;
                fLmarkX[3] = BHEngine.GlobalXZ.X + BHEngine.TeeIDsNihe[iMitmes].x + BHEngine.GraphDX;
                fLmarkZ[3] = BHEngine.GlobalXZ.Z + izagon + 120.0f + BHEngine.TeeIDsNihe[iMitmes].z;
                fLmarkAngle[3] = BHEngine.TeeIDsNihe[iMitmes].angle_rad;
                fLmarkAngle[3] = BHEngine.minuAuto.getSatNurk();
                iLmark[3] = iTeeLiik4;
            }
        }

            iMitmes = iMitmesJupp2+2;
        if (!BHEngine.bRecordTee)
        {
            iElemente += 1;
            draw3DmaastikObj(gl, BHEngine.GlobalXZ.X + BHEngine.TeeIDsNihe[iMitmes].x + BHEngine.GraphDX, -0.04f, BHEngine.GlobalXZ.Z + izagon + 80.0f + BHEngine.TeeIDsNihe[iMitmes].z, iTeejupp3, BHEngine.TeeIDsNihe[iMitmes].angle_rad + 0.0f);
        if (iTeeLiik3 > 0)
        {
            bLmark[2] = true;
            fLmarkX[2] = BHEngine.GlobalXZ.X + BHEngine.TeeIDsNihe[iMitmes].x + BHEngine.GraphDX;
            fLmarkZ[2] = BHEngine.GlobalXZ.Z + izagon + 80.0f + BHEngine.TeeIDsNihe[iMitmes].z;
            fLmarkAngle[2] = BHEngine.TeeIDsNihe[iMitmes].angle_rad;
            fLmarkAngle[2] = BHEngine.minuAuto.getSatNurk();
            iLmark[2] = iTeeLiik3;
        }
       }
        int iMitmesJupp3 = iMitmesJupp2+1; // Joonistus
        if (BHEngine.bRecordSpeed) {
            if (BHEngine.minuAuto.bCrashed )
            {
                BHEngine.iMitmesSPeedJupp = iMitmesJupp3;
            } else {
                BHEngine.iUusSPeedOsa = iTeeLiik1;
            }

        }
        if (iShow != 1 || !BHEngine.bRecording || !BHEngine.bRecordTee)
        {
            BHEngine.iMitmesJuppSee =  iMitmesJupp3;
            if (BHEngine.minuAuto.bCrashed && BHEngine.bRecordTee)
            {
                // While crashed and recording the road, the candidate piece iUusTeeOsa replaces
                // the computed one at 40 ahead.
                iTeejupp2 = BHEngine.iUusTeeOsa;
            }

          // proovx/proovy/proovz offset only the piece being recorded, on top of its stored
          // offset.
          if (BHEngine.bRecording && BHEngine.bRecordTee && BHEngine.minuAuto.bCrashed) {
              BHEngine.vTeeVilkuv.x = BHEngine.TeeIDsNihe[iMitmesJupp3].x + BHEngine.proovx;
              BHEngine.vTeeVilkuv.z = BHEngine.TeeIDsNihe[iMitmesJupp3].z + BHEngine.proovy;
              BHEngine.vTeeVilkuv.angle_rad = BHEngine.TeeIDsNihe[iMitmesJupp3].angle_rad + BHEngine.proovz;
              // The index -1 below needs iMitmesJupp3 to be at least 1.
              if (iMitmesJupp3 > 1) {
                  BHEngine.fTeeNiheXUusJupp = BHEngine.vTeeVilkuv.x - BHEngine.TeeIDsNihe[iMitmesJupp3-1].x;
                  // The clamp writes the stored segment, not vTeeVilkuv. The piece drawn this
                  // frame keeps the offset, and the clamp only shows from the next frame on. It
                  // copies x when the jump exceeds 100 and sets z to the previous z + 10 when z is
                  // below -50.
                  if (Math.abs(BHEngine.fTeeNiheXUusJupp) > 100.0f )
                  {
                      BHEngine.TeeIDsNihe[iMitmesJupp3].x = BHEngine.TeeIDsNihe[iMitmesJupp3-1].x;
                  }
                  if (BHEngine.TeeIDsNihe[iMitmesJupp3].z < -50.0f )
                  {
                      BHEngine.TeeIDsNihe[iMitmesJupp3].z = BHEngine.TeeIDsNihe[iMitmesJupp3-1].z + 10.0f;
                  }
              }
          } else {
              BHEngine.vTeeVilkuv.x = BHEngine.TeeIDsNihe[iMitmesJupp3].x ;
              BHEngine.vTeeVilkuv.z = BHEngine.TeeIDsNihe[iMitmesJupp3].z ;
              BHEngine.vTeeVilkuv.angle_rad = BHEngine.TeeIDsNihe[iMitmesJupp3].angle_rad;
          }

            iElemente += 1;
            draw3DmaastikObj(gl, BHEngine.GlobalXZ.X + BHEngine.vTeeVilkuv.x + BHEngine.GraphDX, -0.04f, BHEngine.GlobalXZ.Z + izagon + 40.0f + BHEngine.vTeeVilkuv.z, iTeejupp2, BHEngine.vTeeVilkuv.angle_rad);
            if (iTeeLiik2 > 0 || (BHEngine.iUusSPeedID > 0 && BHEngine.bRecordSpeed) )
            {
                if (BHEngine.bRecordSpeed && BHEngine.iUusSPeedID > 0) {
                    BHEngine.skoodEXT2 +=  "SPID="+Integer.toString(BHEngine.iUusSPeedID);
                    drawLiiklusmark(gl, BHEngine.GlobalXZ.X + BHEngine.TeeIDsNihe[iMitmesJupp3].x + BHEngine.GraphDX, 0.0f, BHEngine.GlobalXZ.Z + izagon + 40.0f + BHEngine.TeeIDsNihe[iMitmesJupp3].z, BHEngine.iUusSPeedID,BHEngine.TeeIDsNihe[iMitmesJupp3].angle_rad);
                } else  if (iTeeLiik2 > 0)
                {
                    bLmark[1] = true;
                    fLmarkX[1] = BHEngine.GlobalXZ.X + BHEngine.TeeIDsNihe[iMitmesJupp3].x + BHEngine.GraphDX;
                    fLmarkZ[1] = BHEngine.GlobalXZ.Z + izagon + 40.0f + BHEngine.TeeIDsNihe[iMitmesJupp3].z;
                    fLmarkAngle[1] = BHEngine.TeeIDsNihe[iMitmesJupp3].angle_rad;
                    iLmark[1] = iTeeLiik2;
                }

            }
          // idT is published only on frames where the current piece is drawn.
          BHEngine.idT = iMitmesJupp3;
            }
            iElemente += 1;
            draw3DmaastikObj(gl, BHEngine.GlobalXZ.X + BHEngine.TeeIDsNihe[iMitmesJupp2].x + BHEngine.GraphDX, -0.04f, BHEngine.GlobalXZ.Z + izagon + BHEngine.TeeIDsNihe[iMitmesJupp2].z, iTeejupp1, BHEngine.TeeIDsNihe[iMitmesJupp2].angle_rad + 0.0f);
            paatZold = BHEngine.GlobalXZ.Z + izagon + 80.0f + BHEngine.TeeIDsNihe[iMitmesJupp2].z;
            paatXCalc = BHEngine.TeeIDsNihe[iMitmesJupp2].x + BHEngine.GraphDX;
            paatNurk = BHEngine.TeeIDsNihe[iMitmesJupp2].angle_rad;
            if (iTeeLiik1 > 0)
            {
                bLmark[0] = true;
                fLmarkX[0] = BHEngine.GlobalXZ.X + BHEngine.TeeIDsNihe[iMitmesJupp2].x + BHEngine.GraphDX;
                fLmarkZ[0] = BHEngine.GlobalXZ.Z + izagon  + BHEngine.TeeIDsNihe[iMitmesJupp2].z;
                fLmarkAngle[0] = BHEngine.TeeIDsNihe[iMitmesJupp2].angle_rad;
                iLmark[0] = iTeeLiik1;
                // iTeeLiik1 must be a valid index into iLiiklusMargid. The speed limit follows the
                // nearest sign only.
                BHEngine.iKiirusPiirang = BHEngine.iLiiklusMargid[iTeeLiik1];
            }

         BHEngine.iMitmesJuppJargmine = iMitmesJupp2;
          for (int i  = 0; i < 4 ; i++)
          {
              if (bLmark[i])
              {
                  drawLiiklusmark(gl, fLmarkX[i],0.0f,fLmarkZ[i],iLmark[i],fLmarkAngle[i]);
                  if ((BHEngine.bdebugModeOn) && (BHEngine.bLiiklusMarkideDebugInfo)) {
                      BHEngine.sTeeDebug += "[i:" + Integer.toString(i) + "|" + Integer.toString(iLmark[i]) + " Z:" + Utils.FloatToStr(fLmarkZ[i],3) + "]";
                  }
              }
          }
        // Set when any of the three nearest pieces is a left or right tunnel piece.
        if (iTeejupp1 == BHEngine.iTunnelParem || iTeejupp2 == BHEngine.iTunnelParem || iTeejupp3 == BHEngine.iTunnelParem ||
                iTeejupp1 == BHEngine.iTunnelVasak || iTeejupp2 == BHEngine.iTunnelVasak || iTeejupp3 == BHEngine.iTunnelVasak)
        {
            bMagiAsendus = true;
        } else
        {
            bMagiAsendus = false;
        }
        }

        /**
         * Starts the boat when any of the four nearest pieces is 36 to 39. Position is reset only
         * on the first detection, so a boat already moving keeps its place.
         */
        private void doCheckPaat(int iTeeName,int iTeeName2,int iTeeName3,int iTeeName4) {
            if (iTeeName == 36 ||  iTeeName2 == 36 || iTeeName3 == 36 || iTeeName4 == 36 ||
                iTeeName == 37 ||  iTeeName2 == 37 || iTeeName3 == 37 || iTeeName4 == 37 ||
                iTeeName == 38 ||  iTeeName2 == 38 || iTeeName3 == 38 || iTeeName4 == 38 ||
                iTeeName == 39 ||  iTeeName2 == 39 || iTeeName3 == 39 || iTeeName4 == 39)
            {
                if (!bPaat) {
                    fpaatVahe = fpaatVaheOrig;
                    bPaat = true;
                    // 0.7 × 90 gives a start at X = -63.
                    paatX = -(paatXMax * 0.7f);
                }

            }
        }

    /**
     * Draws one ground strip. Push/pop keeps the translation and scale from leaking into later
     * draws. bmaggis stretches Z by 1.5.
     */
    private void JoonistaMuru(GL10 gl, float posx, float posy, float posz, int nimi,  boolean bmaggis) {
        gl.glPushMatrix();
        if (bmaggis) {
            gl.glTranslatef(posx, posy, posz);
            gl.glScalef(1.0f,1.0f,1.5f);
        } else {
            gl.glTranslatef(posx, posy, posz);
        }
        BHEngine.muru[nimi].draw(gl);
        gl.glPopMatrix();

    }

        
}
