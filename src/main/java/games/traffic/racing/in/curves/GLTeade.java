/*
 * Animates a score message over a fixed number of steps. setInitNewTeade starts it at a given
 * position. Each doArvuta call then moves it up in y, toward negative z and sideways in x, until
 * iSammeY steps are used and bArvuta turns false. A start while it is still moving only adds 10 to
 * the score. igetLED combines the score and the current y into one index.
 */
package games.traffic.racing.in.curves;

public class GLTeade {
    protected int iKaadriNR;
    protected int iTextuur;
    // kordinaadid
    protected float x;
    protected float y;
    protected float z;
    protected int iSammeY=80;          // Kui palju on sammesid "y" telje suunas teha
    protected float fYSamm;
    protected  int iSammeYTehtud = 0;
    private int iSammeX=320;
    protected float dy;                 // sammu m22t Y teljel
    protected float dz;                 // sammu m22t Z teljel
    protected float dxHoriz;            // sammu m22r X teljel
    protected boolean bArvuta;
    private  boolean bVasak = true;      // Kas liigub horisontaal suunas vasakule - true paremale - false
    private int iScore;

    public GLTeade(boolean bVas) {
        // With 80 steps, dy=0.0225, dz=-0.01875 and dxHoriz=0.003125, so a full run moves y up
        // 1.8, z back 1.5 and x sideways 0.25.
        dy = 1.8f / iSammeY;
        dz = -1.5f / iSammeY;
        dxHoriz= 1.0f/iSammeX;
        bArvuta = false;
        bVasak=bVas;
        this.iScore = 0;
    }

    public void setbArvuta(boolean value) {
        this.bArvuta = value;
    }

    public void setInitNewTeade(float xalgus, float yalgus, float zalgus){
        System.out.println("glteade skoor oli uus sammetehtud "+iSammeYTehtud);
        // While moving, the position is kept and only the score grows, e.g. 10 to 20.
        if (bArvuta){
            this.iScore+=10;
        } else {
            iSammeYTehtud = iSammeY;
            bArvuta = true;
            iScore=10;
            this.y=yalgus;
            this.z=zalgus;
            if (bVasak) {
                this.x=xalgus+0.0f;
            } else {
                this.x=xalgus+0.0f;
            }
        }
    }

    /**
     * Makes one step per call; the call after the counter reaches 0 sets bArvuta to false instead
     * of moving.
     */
    public void doArvuta(){
        if (iSammeYTehtud>0) {
            iSammeYTehtud--;
            y+=dy;
            z+=dz;
            if (bVasak){
                x+=dxHoriz;
            } else {
                x-=dxHoriz;
            }
        } else {
            bArvuta=false;
        }
    }

    // Tagastab LED-i indeksi skoori ja y asukoha j2rgi
    public int igetLED() {
        // Score 20 at y=0.6 gives 5+2=7. Scores other than 10 to 40 add nothing, and y exactly at
        // 0.25, 0.5 or 0.75 adds nothing.
        int ireturn = 0;
        if (this.iScore==10) {ireturn +=  0;}
        if (this.iScore==20) {ireturn +=  5;}
        if (this.iScore==30) {ireturn +=  9;}
        if (this.iScore==40) {ireturn += 13;}

        if (y > 0.25f && y<0.5f){
            ireturn +=  1;
        }
        if (y > 0.5f && y<0.75f){
            ireturn +=  2;
        }
        if (y>0.75f){
            ireturn +=  3;
        }
        return ireturn;
    }
}
