package com.br.evnovia.scotmob.viewcontroller;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import com.br.evnovia.scotmob.dal.NoShowOrderNotPerformedDAO;
import com.br.evnovia.scotmob.dal.UserModelDAO;
import com.br.evnovia.scotmob.dto.NoShowParcialDTO;
import com.br.evnovia.scotmob.model.User;
import com.br.evnovia.scotmob.util.GpsTracker;
import com.br.evnovia.scotmob.util.NetworkUtils;
import com.google.gson.Gson;
import com.jalravia.tecnica.its_android.R;
import java.text.SimpleDateFormat;

public class NoShowActivity extends AppCompatActivity {
    /**
     * Request codes 33 to 38 must stay distinct, since each one identifies which photo or print a
     * returning result belongs to.
     */
    private static final int REQUEST_IMAGE_CAPTURE_NO_SHOW_FOTO_AVARIA_VEICULAR = 36;
    private static final int REQUEST_IMAGE_CAPTURE_NO_SHOW_FOTO_LOCAL = 33;
    private static final int REQUEST_IMAGE_CAPTURE_NO_SHOW_FOTO_LOCAL_INADEQUADO = 35;
    private static final int REQUEST_IMAGE_CAPTURE_NO_SHOW_FOTO_RUA = 34;
    private static final int REQUEST_IMAGE_CHOOSE_NO_SHOW_PRINT_CONTATO_SUPORTE = 38;
    private static final int REQUEST_IMAGE_CHOOSE_NO_SHOW_PRINT_LIGACAO_CLIENTE = 37;

    private Button btnNoShowExibirContatoSuporte, btnNoShowExibirLigacaoCliente,
            btnNoShowExibirAvariaVeicular, btnNoShowExibirFotoLocal,
            btnNoShowExibirFotoRua, btnNoShowExibirFotoLocalInadequado;
    private LinearLayout linearLayoutHorarioChegada, linearLayoutNomeContatoLocal,
            linearLayoutMotivo, linearLayoutObservacao, linearLayoutFotoLocal,
            linearLayoutFotoPlacaRua, linearLayoutFotoLocalInadequado,
            linearLayoutFotoAvariaVeiculo, linearLayoutPrintContatoSuporte,
            linearLayoutPrintLigacaoCliente;
    private EditText editTextHorarioChegada, editTextNomeContatoLocal, editTextOS,
            editTextPlate, editTextMotivo, editTextObservacao, txtEditNoShowDesc;
    private String currentPhotoPathNoShowFotoAvariaVeicular, currentPhotoPathNoShowFotoLocal,
            currentPhotoPathNoShowFotoLocalInadequado, currentPhotoPathNoShowFotoRua,
            currentPhotoPathNoShowPrintContatoSuporte, currentPhotoPathNoShowPrintLigacaoCliente;

    private Bitmap bitmapNoShowFotoAvariaVeicular, bitmapNoShowFotoLocal,
            bitmapNoShowFotoLocalInadequado, bitmapNoShowFotoRua,
            bitmapNoShowPrintContatoSuporte, bitmapNoShowPrintLigacaoCliente;

    private long idGprNoShow;

    private boolean veioMenu;
    private GpsTracker gpsTracker;
    private User user;
    private Gson gson = new Gson();
    private NoShowParcialDTO noShowParcialDTO;

    private NetworkUtils networkUtils;

    private final SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
    private final Matrix matrix = new Matrix();
    private final BitmapFactory.Options options = new BitmapFactory.Options();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_no_show);

        final Bundle extras = getIntent().getExtras();
        // The launching intent must carry extras; a missing "userID" reads as 0 and a missing
        // "veioMenu" as false.
        final long userId = extras.getLong("userID");
        this.veioMenu =  extras.getBoolean("veioMenu");
        this.user = UserModelDAO.getUserModelByID(this, userId);
        this.networkUtils = new NetworkUtils(this);

       // The screen is set up before the dialog below can offer to restore saved data into it.
       inicioTelaNoShow();
        // Coming from the menu: offer to discard or resume a saved partial no-show
        if (veioMenu){
            this.noShowParcialDTO = NoShowOrderNotPerformedDAO.get(this);
           // Only a saved partial with a non-null id is offered; otherwise the screen opens empty.
           if (this.noShowParcialDTO != null && this.noShowParcialDTO.getIdGrpr() != null){
               final AlertDialog.Builder b = new AlertDialog.Builder(this);
               b.setTitle("Novo não feito");
               b.setMessage(R.string.novo_nao_feito);
               // The lambdas capture this local copy, so the dialog acts on the partial read here
               // even if the field is reassigned later.
               final  NoShowParcialDTO finalNoShowParcialDTO = this.noShowParcialDTO;
               b.setPositiveButton("Sim", (DialogInterface dialog, int which) -> {
                           // "Sim" discards the stored partial and starts a new no-show.
                           NoShowOrderNotPerformedDAO.delete(this);
               });

               b.setNegativeButton("Não", (DialogInterface dialog, int which) -> {
                           // "Não" restores the stored partial into the form.
                           populaNoShow(finalNoShowParcialDTO);
               });

               // Back or an outside tap cannot dismiss the dialog, so the user must either discard
               // or resume.
               b.setCancelable(false);
               final AlertDialog alerta = b.create();
               alerta.show();
           }
        }
    }

}
