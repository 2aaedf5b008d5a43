package games.traffic.racing.in.curves;

import android.opengl.GLSurfaceView;
import javax.microedition.khronos.opengles.GL10;

public class BHGameRenderer implements GLSurfaceView.Renderer {
	private boolean bVilkurJoonistati;
	private boolean bVilgub = false;
	private boolean bVilgubLED = false;
	private int iSekund = 60;

	private void drawAutodMuud(GL10 gl, float fAutoX, float fAutoY,
							   float fAutoZ, float fNurkAuto, float fNurkKrattNurk, int iAutoNR, int iAutoID){

		int iTmpComp = 0;
		float fKaugus;

		boolean bFantoom  = BHEngine.autod[iAutoID].bKasVastuTulija() && !BHEngine.autod[iAutoID].bIsPolice();
		if(bFantoom) {
			// Oncoming cars that are not police cars move against the player, so their deltaX is
			// added to the player's. All other cars subtract it. The sign goes to kamera and
			// decides which wheel offsets are used below.
			fKaugus = BHEngine.autod[iAutoID].getDeltaX() + BHEngine.minuAuto.getDeltaX();
			if (fKaugus > 0) iTmpComp = 1;
			else iTmpComp = -1;
		}else{
			fKaugus = BHEngine.autod[iAutoID].getDeltaX() - BHEngine.minuAuto.getDeltaX();
			if (fKaugus > 0) iTmpComp = 1;
			else iTmpComp = -1;
		}

		BHEngine.autod[iAutoID].kamera = iTmpComp;
		BHEngine.autod[iAutoID].fKamera = fKaugus;

		// Z-nihe sõidurea järgi
		float fDeltaZautodKoha = 0.0f;
		if (iAutoNR < 2 ) {
			fDeltaZautodKoha = -0.1f;

		}else
			fDeltaZautodKoha = 0.1f;

		int iAuto = BHEngine.autod[iAutoID].getAutoID();
		// auto 8 kasutab teist rattagraafikat
		int iRatas;
		if (iAuto == 8) iRatas = 1;
		else iRatas = 0;

		//AUTODE SUURENDUS
		float fAutodeSuurendi = BHEngine.autodeSuurendi;
		gl.glPushMatrix();
		// The shadow translate and the translate after it cancel to a net offset of (fAutoX,
		// fAutoY, fAutoZ). For example, X is +0.08 then -0.08, Y is 0.02 + (fAutoY - 0.02), and
		// the lane Z shift is undone.
		gl.glTranslatef(fAutoX + 0.08f, 0.02f, fAutoZ + fDeltaZautodKoha);
		gl.glPushMatrix();
		gl.glRotatef(fNurkAuto , 0,1,0);
		BHEngine.autoVari[0].draw(gl);
		gl.glPopMatrix();
		gl.glTranslatef(-0.08f, fAutoY - 0.02f, 0-fDeltaZautodKoha);

		gl.glScalef(fAutodeSuurendi,fAutodeSuurendi,fAutodeSuurendi);

		 if (iAutoNR > 3){
			  gl.glRotatef(180, 0,1,0);
			  gl.glRotatef(-fNurkAuto, 0,1,0);
		 }else{
			  gl.glRotatef(fNurkAuto, 0,1,0);
		 }
		 if (fNurkKrattNurk != 0) gl.glRotatef(fNurkKrattNurk, 0,0,1);


		 
	 	 if (BHEngine.autod[iAutoID].bCrashed){
			// Each frame that draws a crashed car advances its tilt steps, so the crash tilt moves
			// with the render rate.
			if (BHEngine.autod[iAutoID].bGetAvariiKaldeSammud()){
				 BHEngine.autod[iAutoID].doAvariiKaldeSammud();
				 gl.glRotatef(BHEngine.autod[iAutoID].fAvariiNurkKalleEtteTaha , 1,0,0);
			 }
			 BHEngine.autotagaosa[iAuto].draw(gl); //autotagaosa draw
			 // The front-part rotations are kept inside this push/pop so they do not tilt the
			 // lights and wheels drawn afterwards.
			 gl.glPushMatrix();
			 if (BHEngine.autoeeseraldib[iAuto]){//on esiosad CRASHIS eraldi
				 if(BHEngine.autod[iAutoID].bAvariVasakNurkSodi)
					 BHEngine.autoesiosavsodi[iAuto].draw(gl);
				 else
					 BHEngine.autoesiosav[iAuto].draw(gl);
				 if(BHEngine.minuAuto.bAvariiParemNurkSodi)
					 BHEngine.autoesiosapsodi[iAuto].draw(gl);
				 else
					 BHEngine.autoesiosap[iAuto].draw(gl);
				 
			}else{//on esiOSA CRASHIS SAMAS
				gl.glRotatef(-BHEngine.autod[iAutoID].fAvariiNurkZkallevasakparem , 0,0,1); 
				gl.glRotatef(BHEngine.autod[iAutoID].fAvariiNurkYvasakuleparemale , 0,1,0);	
				gl.glRotatef(BHEngine.autod[iAutoID].fAvariiNurkXkalleettetaha , 1,0,0);
				BHEngine.autoesiosa[iAuto].draw(gl);	
			}
			 gl.glPopMatrix();

		 }else{
			 BHEngine.autogr[BHEngine.autod[iAutoID].getAutoID()].draw(gl); //AUTO GRAFIKA
		 }
		 
		 

		 
		if (BHEngine.autod[iAutoID].bIsPolitseiTyypiAuto()) {
			BHEngine.vilkurid.draw(gl);
			bVilkurJoonistati = true;
			if (bVilgubLED && BHEngine.autod[iAutoID].bAlarmSees) {
				
				if (bVilgub){
					BHEngine.vilkuridparem.draw(gl);
				}else{
					BHEngine.vilkuridvasak.draw(gl);
				}	
			}
		}

		// esituled joonistatakse udu väljalülitatuna
		if (BHEngine.autod[iAutoID].bEsituledSees && (BHEngine.autod[iAutoID].getSuund() > 0)) {
			// Lights are drawn with fog off so they stay bright at distance.
			doDisableFog(gl);
			// Headlight models are indexed from getAutoID() - 1. Only indices below 9 are drawn.
			int i = BHEngine.autod[iAutoID].getAutoID() - 1;
			try {
				if (i < 9) {
					if (BHEngine.esituled[i] != null)
						BHEngine.esituled[i].draw(gl);
					else
						System.out.println("M233 esituled null " + i + BHEngine.autod[iAutoID].getTyypnimi() + " " + BHEngine.autod[iAutoID].bEsituledSees);
				}
			} catch (Exception e) {
				System.out.println("M233 ERROR esituledega " + e.getLocalizedMessage());
				e.printStackTrace();
			}
			// doFog sits outside the try, so fog is turned back on even when the headlight draw
			// throws.
			doFog(gl);
		}
		
		if ( BHEngine.autod[iAutoID].bPidurdab && !BHEngine.autod[iAutoID].bKasVastuTulija()) {
			try {
				doDisableFog(gl);
				BHEngine.pidurituled[BHEngine.autod[iAutoID].getAutoID() - 1].draw(gl);
				doFog(gl);
			}catch(Exception e){
				System.out.println("M219 Err pidurituledega:"+e.getLocalizedMessage());
			}
		}
		// suunatuled
		if (  iAuto > BHEngine.iminSuunakagaAutoID ){
			if( (iAutoNR < 2 ) && BHEngine.autod[iAutoID].bVasakVilgub() ) {
				try {
					doDisableFog(gl);
					BHEngine.suundVasak[iAuto].draw(gl);
					doFog(gl);
				}catch(Exception e){
					System.out.println("M219 Err pidurituledega iAutoID:"+iAuto +" "+e.getMessage());
				}
			}
			if( (iAutoNR < 2) && BHEngine.autod[iAutoID].bParemVilgub()  ){
				try {
					doDisableFog(gl);
					BHEngine.suundParem[iAuto].draw(gl);
					doFog(gl);
				}catch(Exception e){
					System.out.println("M219 Err suundParem iAutoID:"+iAuto +" "+e.getMessage());
				}
			}
		}

		// rattad joonistatakse ainult terve auto puhul, mis on minu autost kuni 10 saati eespool
		if (( iAuto > 0  && !BHEngine.autod[iAutoID].bCrashed ) && ( BHEngine.autod[iAutoID].getCurrentSat() >= BHEngine.minuAuto.getCurrentSat() || BHEngine.bFantoomAuto	) ) {
			if (BHEngine.autod[iAutoID].getCurrentSat() < BHEngine.minuAuto.getCurrentSat() + 10) {
				// This translate has no push of its own, so it stays in effect until the outer pop
				// at the end of the method.
				if (iTmpComp < 0)
					gl.glTranslatef(0.179f, 0.06f, 0);
				else {
					gl.glTranslatef(-0.192f, 0.06f, 0);
				}
	
	
	
				gl.glPushMatrix();
				if (iTmpComp < 0) {
					iSekund--;
					gl.glTranslatef(BHEngine.AutoRattaNiheVEX[iAuto], BHEngine.AutoRattaNihePEYE[iAuto], BHEngine.AutoRattaNihePEZ[iAuto]);
				} else {
					gl.glTranslatef(BHEngine.AutoRattaNihePEX[iAuto], BHEngine.AutoRattaNiheVEY, BHEngine.AutoRattaNihePEZ[iAuto]);
				}
				gl.glScalef(1.0f, BHEngine.AutoRattaZoomY[iAuto], BHEngine.AutoRattaZoomZ[iAuto]);
				gl.glRotatef(BHEngine.AutoRattaNurk, 1, 0, 0);
				BHEngine.autoratas[iRatas].draw(gl);
	
	
				gl.glPopMatrix();
				gl.glPushMatrix();
				// Parem ots
				if (iTmpComp < 0) {
					gl.glTranslatef(BHEngine.AutoRattaNiheVPX[iAuto], BHEngine.AutoRattaNihePPY[iAuto], BHEngine.AutoRattaNihePPZ[iAuto]);
				} else {
					gl.glTranslatef(BHEngine.AutoRattaNihePPX[iAuto], BHEngine.AutoRattaNiheVPY[iAuto], BHEngine.AutoRattaNiheVPZ[iAuto]);
				}
				iSekund--;
				// iSekund counts down once per wheel pass, and twice when iTmpComp < 0. It wraps
				// to 120 once it drops below 1.
				if (iSekund < 1) iSekund = 120;
				gl.glScalef(1.0f, BHEngine.AutoRattaZoomY[iAuto], BHEngine.AutoRattaZoomZ[iAuto]);
				gl.glRotatef(BHEngine.AutoRattaNurk, 1, 0, 0);
	
				BHEngine.autoratas[iRatas].draw(gl);
				gl.glPopMatrix();
	
				int iTrahvStatus = BHEngine.iTrahvStatus;
			}
		}
		gl.glPopMatrix();
	}
	

	private void drawNupustik(GL10 gl) {


		gl.glPushMatrix();

		//JOHNNY L
		gl.glLoadIdentity();
		gl.glTranslatef(BHEngine.JoystickLeft_dXCalculated, BHEngine.JoystickLeft_dYCalculated, 0);
		gl.glScalef(BHEngine.nScaler, BHEngine.nScaler, 1);
		BHEngine.joystickLeft.draw(gl, 0);

		//JOHNNY R
		gl.glLoadIdentity();
		// The right joystick mirrors the left one horizontally.
		gl.glTranslatef(-BHEngine.JoystickLeft_dXCalculated, BHEngine.JoystickLeft_dYCalculated, 0);
		gl.glScalef(BHEngine.nScaler, BHEngine.nScaler, 1);
		BHEngine.joystickRight.draw(gl, 0);

		gl.glLoadIdentity();
		gl.glTranslatef(BHEngine.JoystickFire_dX, BHEngine.JoystickFire_dY, 0);
		gl.glScalef(BHEngine.nScaler, BHEngine.nScaler, 1);
		// Fire button frames: 1 when blocked, 2 from level 3 up, and 0 otherwise.
		if (BHEngine.Nupp_FIRE_Blokeeritud) BHEngine.joystickFire.draw(gl, 1);
		else
		    if (BHEngine.LEVEL > 2) BHEngine.joystickFire.draw(gl, 2);
			else 
				BHEngine.joystickFire.draw(gl,0);
		
		gl.glLoadIdentity();
		gl.glTranslatef(BHEngine.JoystickVaheta_dXCalculated, -BHEngine.JoystickVaheta_dY, 0);
		gl.glScalef(BHEngine.nScalerVNX, BHEngine.nScalerVNY,1);
		
		if (BHEngine.Nupp_Vaheta_Blokeeritud) BHEngine.vahetarelv.draw(gl, 1);
		else BHEngine.vahetarelv.draw(gl, 0);

		if (BHEngine.bNuppKopter) {
			gl.glLoadIdentity();
			gl.glTranslatef(BHEngine.JoystickKopter_dX, -BHEngine.JoystickFire_dY, 0);
			gl.glScalef(BHEngine.nScalerVNXK, BHEngine.nScalerVNYK, 1);
			BHEngine.joystickKopter.draw(gl, 0);
		}

//sihik
		if (BHEngine.mangija.AktiivneRelv == RelvadEnum.Pyss.getValue() || BHEngine.mangija.AktiivneRelv == RelvadEnum.Uzi.getValue()) 	BHEngine.sihik_sees=true;
		else BHEngine.sihik_sees=false;
		// The crosshair shows only for the Pyss or Uzi, and never while ALG_JOOKSEB is set.
		if (BHEngine.ALG_JOOKSEB == true) BHEngine.sihik_sees = false;
		if (BHEngine.sihik_sees){
			gl.glLoadIdentity();
			gl.glScalef(BHEngine.nScaler/2,BHEngine.nScaler/2, 1);
			BHEngine.sihik.draw(gl, 0);
		}

		gl.glPopMatrix();
	}
	private boolean inBounds(float x, float z) {
		// The comparisons are strict, so points exactly on the edge count as outside.
		return 	x > (BHEngine.CORRIDOR_PORAND_x1  ) &&
				x < (BHEngine.CORRIDOR_PORAND_x2  ) &&
				z > (BHEngine.CORRIDOR_PORAND_z1 ) &&
				z < (BHEngine.CORRIDOR_PORAND_z2 );
	}
	private boolean isXPinu(){
		return BHEngine.xtouchCounter>0;
	}
	private boolean isYPinu(){
		return BHEngine.ytouchCounter>0;
	}
	private float getXFromPinu() {
		float fdx = 0, dx1;
		// At least two unread samples are needed. Each call returns the difference between
		// consecutive samples. For example, with deltaX[3]=10 and deltaX[4]=14, reading from index
		// 3 returns 4.
		if (BHEngine.xTouchi < (BHEngine.xtouchCounter-1)) {
			dx1 = BHEngine.deltaX[BHEngine.xTouchi];//liigutame aga alustame ühe võrra hilisemast punktist
			if (BHEngine.TEST==255 && BHEngine.bLogiTekitame)System.out.println("Pinust xTouchi["+BHEngine.xTouchi+"] pealt x1="+dx1);
			BHEngine.xTouchi++;
			int xTouchiAboveNumberUp = BHEngine.xtouchCounter - BHEngine.xTouchi ;
			// suure pinu korral hüpatakse punktidest üle
			if (xTouchiAboveNumberUp > BHEngine.xTouchTurboLylitus) {
				BHEngine.xTouchi++;
				if (BHEngine.TEST==255 && BHEngine.bLogiTekitame)System.out.println("turbo 1");
			}
			if (xTouchiAboveNumberUp > BHEngine.xTouchTurboLylitus2) {
				BHEngine.xTouchi++;
				if (BHEngine.TEST==255)System.out.println("turbo 2");
			}
			if (xTouchiAboveNumberUp > BHEngine.xTouchTurboLylitus3) {
				BHEngine.xTouchi++;
				if (BHEngine.TEST==255)System.out.println("turbo 3");
			}
			fdx = BHEngine.deltaX[BHEngine.xTouchi] - dx1;
			// A zero in either sample counts as no data and yields no movement.
			if (BHEngine.deltaX[BHEngine.xTouchi] == 0 || dx1 == 0) fdx = 0;
			// Jumps larger than xTouchMaxDeltaX are discarded, not clamped.
			if (Math.abs(fdx) > BHEngine.xTouchMaxDeltaX) {
				if (BHEngine.TEST==256)System.out.println("deltax oli liiga suur:" + fdx+"last dx="+BHEngine.xTouchLastDeltaX + " Nupp="+ BHEngine.bPoordeNupp2Praegu);
				fdx = 0;
			}
			BHEngine.xTouchLastDeltaX =(int)fdx;
			// Once the index reaches the counter, the queue restarts from slot 0.
			if (BHEngine.xTouchi >= BHEngine.xtouchCounter) {
				BHEngine.deltaX[0]=BHEngine.deltaX[BHEngine.xtouchCounter];//viimane väärtus jääb uue pinu algpunktiks
				BHEngine.xtouchCounter=0;
				BHEngine.xTouchi=0;
				if (BHEngine.TEST==255)System.out.println("getpinu:Pinu kasutatud ja nulli");
			}
		}

		return fdx;
	}
	private float getYFromPinu() {
		float fdx = 0, dx1;
		// Same as getXFromPinu, and it uses the same X turbo and max-delta limits.
		if (BHEngine.yTouchi < (BHEngine.ytouchCounter-1)) {
			dx1 = BHEngine.deltaY[BHEngine.yTouchi];//liigutame aga alustame ühe võrra hilisemast punktist
			if (BHEngine.TEST==255)System.out.println("Pinust xTouchi["+BHEngine.xTouchi+"] pealt y1="+dx1);
			BHEngine.yTouchi++;
			int xTouchiAboveNumberUp = BHEngine.ytouchCounter - BHEngine.yTouchi;
			if (xTouchiAboveNumberUp > BHEngine.xTouchTurboLylitus) {
				BHEngine.yTouchi++;
				if (BHEngine.TEST==255)System.out.println("turbo 1");
			}
			if (xTouchiAboveNumberUp > BHEngine.xTouchTurboLylitus2) {
				BHEngine.yTouchi++;
				if (BHEngine.TEST==255)System.out.println("turbo 2");
			}
			if (xTouchiAboveNumberUp > BHEngine.xTouchTurboLylitus3) {
				BHEngine.yTouchi++;
				if (BHEngine.TEST==255)System.out.println("turbo 3");
			}
			fdx = BHEngine.deltaY[BHEngine.yTouchi] - dx1;
			if (BHEngine.deltaY[BHEngine.yTouchi] == 0 || dx1 == 0) fdx = 0;
			if (Math.abs(fdx) > BHEngine.xTouchMaxDeltaX) {
				if (BHEngine.TEST==256)System.out.println("deltax oli liiga suur:" + fdx+"last dx="+BHEngine.xTouchLastDeltaX + " Nupp="+ BHEngine.bPoordeNupp2Praegu);
				fdx = 0;
			}
			BHEngine.yTouchLastDeltaY =(int)fdx;
			if (BHEngine.yTouchi >= BHEngine.ytouchCounter) {
				BHEngine.deltaY[0]=BHEngine.deltaY[BHEngine.ytouchCounter];//viimane väärtus jääb uue pinu algpunktiks
				BHEngine.ytouchCounter=0;
				BHEngine.yTouchi=0;
				if (BHEngine.TEST==255)System.out.println("getpinu:Pinu kasutatud ja nulli");
			}
		}

		return fdx;
	}
	
	private float getRistNurk_degr(float vastasKylg, float alusKylg) {
		// atan only covers -90..90 degrees. When alusKylg > 0 the result is moved by 180 degrees.
		// For example, (1, 1) gives 45, which becomes -135, and (-1, 1) gives 135. With alusKylg =
		// 0 the result is ±90, or NaN if both are 0.
		double ctg = Math.atan(vastasKylg / alusKylg);
		double ristnurk = Math.toDegrees(	ctg);
		float fRetVal = (float)ristnurk;
		if (fRetVal > 0 && alusKylg > 0) {
			fRetVal = fRetVal - 180;
		}else
		if (fRetVal < 0 && alusKylg > 0) {
			fRetVal = fRetVal + 180;
		}

		return fRetVal;
	}
	
	
	

	private float getDeltaZbyNurk(float fNurkRadiaanid) {
		// The angle is in radians. At 0 the direction is (x 0, z -1), so forward is -Z.
		float f_ristKylgZ = (float)Math.cos(  fNurkRadiaanid  );


		return -f_ristKylgZ;
	}

	private float getDeltaXbyNurk(float fNurkRadiaanid) {
		float f_ristKylgX = (float)Math.sin(  fNurkRadiaanid  );


		return  f_ristKylgX;
	}

	private void updatekuulideSalv() {
		int i=0;
		// Each bullet takes 9 floats, and element i+8 marks the slot as in use. When every slot is
		// taken, the shot is dropped and the in-flight count stays the same.
		while (i < BHEngine.PYSTOLI_KUULE_MAX*9){
			if (BHEngine.PYSTOLI_kuulid[i+8]==0){//vaba koht kuulide massiivis
				//Kuulide trajektooride massiiv PYSTOLI_kuulid[]
				BHEngine.PYSTOLI_kuulid[i+8] = 1.0f;
				BHEngine.PYSTOLI_kuulid[i] = BHEngine.kuul_X;
				BHEngine.PYSTOLI_kuulid[i+1] = BHEngine.kuul_Y;
				BHEngine.PYSTOLI_kuulid[i+2] = BHEngine.kuul_Z;
				BHEngine.PYSTOLI_kuulid[i+3] = BHEngine.kuul_SammX;
				BHEngine.PYSTOLI_kuulid[i+5] = BHEngine.kuul_SammZ;
				BHEngine.PYSTOLI_kuulid[i+6] = BHEngine.kuul_nurk_degr;
				BHEngine.PYSTOLI_KUULE_LENNUS++;
				break;
			}
			i+=9;
		}
	}
	private int kasCollision (float x, float y, float x_asukoht, float y_asukoht, boolean bMinu) {
		int res = 0, res2=0;
		int iTulemus;
		// The player always gets 0 here. For other objects, a blocked move is retried along each
		// axis alone. The result is 2 if the Y-only move is free and 1 if the X-only move is free;
		// 1 wins when both are free. Otherwise it is the nonzero sum.
		if (bMinu){
			iTulemus = 0;
		}else{
			iTulemus = BHEngine.collisionMajad.kasCollision(x, y, x_asukoht, y_asukoht) +
				  BHEngine.collisionMets.kasCollision3(x, y, x_asukoht, y_asukoht,bMinu);
		}
		if (iTulemus !=0   ){
			// liikumine ainult y suunas
			if ( bMinu)
			{
				res = BHEngine.collisionMajad.kasCollisionLiikumine( x, y, x, y_asukoht );
				res2 = BHEngine.collisionMets.kasCollision3(x, y, x, y_asukoht,bMinu );
			}else{
				res = BHEngine.collisionMajad.kasCollision(x, y, x, y_asukoht);
				res2 = BHEngine.collisionMets.kasCollision3(x, y, x, y_asukoht,bMinu);
			}
			if (res+res2 == 0) iTulemus = 2;
			// liikumine ainult x suunas
			if ( bMinu )
			{
				res = BHEngine.collisionMajad.kasCollisionLiikumine( x, y, x_asukoht, y );
				res2 = BHEngine.collisionMets.kasCollision3(x, y, x_asukoht, y,bMinu );
			}else{
				res = BHEngine.collisionMajad.kasCollision(x, y, x_asukoht, y);
				res2 = BHEngine.collisionMets.kasCollision3(x, y, x_asukoht, y,bMinu);
			}
			if (res+res2 == 0) iTulemus = 1;
		}
		return iTulemus;
	}
 
	private int iGetMoodsaidAutosid(){
		int iRetVal=0;
		// Only the first autosidPraegu cars are counted, and only those that are visible, intact
		// and have autoTyyp above 4.
		for(int i=0;i<BHEngine.autosidPraegu;i++){
			if (BHEngine.autod[i].bVisible() && !BHEngine.autod[i].bCrashed && BHEngine.autod[i].autoTyyp >4)
				iRetVal++;
		}
		return iRetVal;
	}

}
