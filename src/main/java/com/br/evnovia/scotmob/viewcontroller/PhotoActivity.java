/*
 * Drives two camera captures, front and back, and hands both file paths to the upload queue. A
 * take button creates a file, launches the camera with its slot's request code and parks the path
 * in pendingPhotoPath; onActivityResult copies it into the slot only on RESULT_OK and draws a
 * scaled, rotated preview through showPhoto. Saving needs a preview and a path in both slots, then
 * a ticked confirmation; only then are the paths written to the queue row and the order handed
 * back. Slot and pending paths live in the instance state, so a recreation while the camera is
 * open keeps its result.
 */
package com.br.evnovia.scotmob.viewcontroller;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.br.evnovia.scotmob.dal.QueuePhotoDAO;
import com.br.evnovia.scotmob.model.QueuePhoto;
import com.br.evnovia.scotmob.util.ScotMobileUtil;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jalravia.tecnica.its_android.R;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Finalization photos of an online order: the front and back of the service-order sheet. Started
 * by OsUserListActivityDetails with "numberOS", "serialGPS" and "serviceVoJSON". The pair is kept
 * in the photo queue (sent by QueuePhotoService), and the order goes back to
 * OsUserListActivityDetails as "servicevoFinalizeServicesPhotoJSON" with "asServiceOrderPhotos".
 */
public class PhotoActivity extends Activity {
    // Códigos de requisição da captura de foto
    private static final int REQUEST_IMAGE_CAPTURE = 1;
    /**
     * Request code 3 marks the back photo and 1 the front; 100 serves separately as the permission
     * request code.
     */
    private static final int REQUEST_IMAGE_CAPTURE_2 = 3;

    /**
     * A slot counts as taken only when both its preview drawable and its path are set.
     */
    private ImageView imageViewPicture1;
    private ImageView imageViewPicture2;
    private Button btnSeePicture1;
    private Button btnSeePicture2;

    // Path da foto
    private String currentPhotoPath1;
    /**
     * Null until a capture for the slot returns RESULT_OK; a later capture overwrites it without
     * deleting the earlier file.
     */
    private String currentPhotoPath2;
    // Path do arquivo aberto na câmera, aguardando o resultado
    private String pendingPhotoPath;
    /**
     * Longest side of the on-screen preview only; the stored photo is never resized.
     */
    private Integer MAX_SIZE = 1280; // Tamanho da imagem em pixels

    /**
     * These three extras are passed back unchanged to OsUserListActivityDetails.
     */
    private String numberOS;
    private String serialGPS;
    private String serviceVoJSON;
    /**
     * Second-resolution stamp, used in both the folder and the file name of each picture.
     */
    private final SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo);

        // getExtras() is used without a null check, so the activity must be started with extras; a
        // missing key only leaves its field null.
        Bundle extras = getIntent().getExtras();
        numberOS = extras.getString("numberOS");
        serialGPS = extras.getString("serialGPS");
        serviceVoJSON = extras.getString("serviceVoJSON");

        ImageButton imgBtnTakePicture1 = findViewById(R.id.btn_take_picture_1);
        ImageButton imgBtnTakePicture2 = findViewById(R.id.btn_take_picture_2);
        imageViewPicture1 = findViewById(R.id.image_view_picture_1);
        imageViewPicture2 = findViewById(R.id.image_view_picture_2);
        btnSeePicture1 = findViewById(R.id.btn_show_picture_1);
        btnSeePicture2 = findViewById(R.id.btn_show_picture_2);
        Button btnSave = findViewById(R.id.btn_save_photo);

        // The pending path is restored too because the camera result can arrive after recreation;
        // previews are redrawn from the files since rebuilt views start empty.
        if (savedInstanceState != null) {
            currentPhotoPath1 = savedInstanceState.getString("currentPhotoPath1");
            currentPhotoPath2 = savedInstanceState.getString("currentPhotoPath2");
            pendingPhotoPath = savedInstanceState.getString("pendingPhotoPath");
            showPhoto(currentPhotoPath1, imageViewPicture1, btnSeePicture1);
            showPhoto(currentPhotoPath2, imageViewPicture2, btnSeePicture2);
        }

        imgBtnTakePicture1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String path = takePicture(view, REQUEST_IMAGE_CAPTURE);
                // A null path means the camera did not open, so the previous pending path is kept;
                // one pending path serves both slots since one capture runs at a time.
                if (path != null) {
                    pendingPhotoPath = path;
                }
            }
        });

        imgBtnTakePicture2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String path = takePicture(view, REQUEST_IMAGE_CAPTURE_2);
                if (path != null) {
                    pendingPhotoPath = path;
                }
            }
        });

        btnSeePicture1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPictureDialog(v, imageViewPicture1);
            }
        });

        btnSeePicture2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPictureDialog(v, imageViewPicture2);
            }
        });

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The front is checked first, so with both photos missing only the front message
                // shows.
                if (imageViewPicture1.getDrawable() == null || currentPhotoPath1 == null) {
                    Snackbar.make(findViewById(R.id.linear_layout_photo),
                            "É necessário a foto \"frente\" da folha da ordem de serviço para encerrar o serviço.",
                            5000).show();
                } else if (imageViewPicture2.getDrawable() == null || currentPhotoPath2 == null) {
                    Snackbar.make(findViewById(R.id.linear_layout_photo),
                            "É necessário a foto \"verso\" da folha da ordem de serviço para encerrar o serviço.",
                            5000).show();
                } else {
                    try {
                        LayoutInflater inflater = getLayoutInflater();
                        // The same alert layout buildSimpleDialog uses, here with its checkbox
                        // made visible.
                        View layout = inflater.inflate(R.layout.layout_alert_dialog, ScotMobileUtil.IGNORE);

                        final Dialog dialog = new Dialog(PhotoActivity.this);
                        dialog.setContentView(layout);
                        TextView txtTitle = layout.findViewById(R.id.txtTitle);
                        txtTitle.setText("Fotos da folha de OS");
                        dialog.setCanceledOnTouchOutside(false);
                        final CheckBox checkBox = layout.findViewById(R.id.ckbAccept);
                        checkBox.setText("Confirmo que as fotos da folha de serviço estão legíveis. E que a data e hora do meu smartphone está atualizada.");
                        checkBox.setVisibility(View.VISIBLE);
                        Button btnAlertOK = layout.findViewById(R.id.btnAlertOK);
                        btnAlertOK.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                // The queue row is written before leaving, because
                                // backToServiceOrder finishes this activity.
                                if (checkBox.isChecked()) {
                                    dialog.dismiss();
                                    saveImageSharepoint(numberOS, currentPhotoPath1, currentPhotoPath2);
                                    backToServiceOrder();
                                } else {
                                    // An unticked box leaves the confirmation open and shows the
                                    // notice above it.
                                    buildSimpleDialog("INFORMATIVO", "Para prosseguir confirme que as fotos da folha estão legíveis.");
                                }
                            }
                        });
                        dialog.show();
                    } catch (Exception e) {
                        // A failure building the dialog is only logged and recorded; the user
                        // stays on this screen.
                        Log.e("", String.valueOf(e.getMessage()));
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }
            }
        });
    }

    /**
     * Opens the camera on a new file under Pictures/timestamp_numberOS and returns the file's
     * path, or null when the camera is not opened (no camera app, permission missing, error).
     */
    private String takePicture(View view, int requestCode) {
        try {
            // Definindo intenção para utilizar a camera.
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // With no app to answer the capture intent, null comes back and the tap does nothing.
            if (intent.resolveActivity(getPackageManager()) == null) {
                return null;
            }
            // Without the permission a dialog explains it and null comes back; the camera opens
            // only on a later tap once permission is granted.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                modalPermissaoCamera(view);
                return null;
            }
            String timeStamp = sdf.format(new Date());
            // With numberOS 123 the folder is Pictures/<stamp>_123 and holds
            // PNG_<stamp>_123_<random>.png, so each capture gets its own folder.
            String stg = getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/" + timeStamp + "_" + numberOS;
            File dir = new File(stg);
            if (!dir.exists()) dir.mkdirs();

            // String.valueOf writes a null numberOS as "null"; the random part createTempFile adds
            // keeps names distinct.
            File photoFile = File.createTempFile("PNG_".concat(timeStamp).concat("_").concat(String.valueOf(numberOS)).concat("_"), ".png", dir);
            Uri photoURI = FileProvider.getUriForFile(PhotoActivity.this, "com.br.evnovia.scotmob.fileprovider", photoFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivityForResult(intent, requestCode);
            // Returned only after the launch, so the caller stores it as pendingPhotoPath.
            return photoFile.getAbsolutePath();
        } catch (IOException e) {
            Log.e("", String.valueOf(e.getMessage()));
            FirebaseCrashlytics.getInstance().recordException(e);
        } catch (Exception e) {
            Log.e("", String.valueOf(e.getMessage()));
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return null;
    }

    /**
     * Back to the order: the details screen reads the photos flag and finalizes it.
     */
    private void backToServiceOrder() {
        Intent intent = new Intent(getApplicationContext(), OsUserListActivityDetails.class);
        intent.putExtra("numberOS", numberOS);
        intent.putExtra("serialGPS", serialGPS);
        // The JSON arrived as "serviceVoJSON" and leaves under
        // "servicevoFinalizeServicesPhotoJSON", the key read together with the photos flag.
        intent.putExtra("servicevoFinalizeServicesPhotoJSON", serviceVoJSON);
        intent.putExtra("asServiceOrderPhotos", true);
        // The details screen that opened this one is replaced by the one that finalizes.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // Finished so the back button does not return to this screen.
        finish();
    }

    private void showPictureDialog(View v, ImageView imageView) {
        // Does nothing before the slot has a preview.
        if (imageView.getDrawable() != null) {
            View layout = getLayoutInflater().inflate(R.layout.layout_picture_dialog, ScotMobileUtil.IGNORE);

            final Dialog dialog = new Dialog(v.getContext());
            dialog.setContentView(layout);
            ImageButton btn_close = layout.findViewById(R.id.btn_close);
            btn_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            PhotoView img_view_picture = layout.findViewById(R.id.photo_view_picture);
            // Shows the scaled, rotated preview drawable in a zoomable view, not the full-size
            // file.
            img_view_picture.setImageDrawable(imageView.getDrawable());
            dialog.show();
        }
    }

    /**
     * Same queue entry as PhotoOfflineActivity: one row per OS, with the front and back paths.
     */
    private void saveImageSharepoint(String os, String currentPhotoPath1, String currentPhotoPath2) {
        // Looks the row up by order number: a retake for the same order rewrites the paths and
        // clears sendPhoto so the queue sends again, instead of adding a second row.
        QueuePhoto qp = QueuePhotoDAO.getQueuePhotoByOS(getApplicationContext(), os);

        if (qp != null) {
            qp.setSendPhoto(false);
            qp.setPhotoFrontPath(currentPhotoPath1);
            qp.setPhotoBackPath(currentPhotoPath2);
            QueuePhotoDAO.updateQueuePhoto(getApplicationContext(), qp);
        } else {
            qp = new QueuePhoto();
            // A new row takes its id from the DAO's nextID before insertion.
            qp.setRowID(QueuePhotoDAO.nextID(getApplicationContext()));
            qp.setSendPhoto(false);
            qp.setOs(os);
            qp.setPhotoFrontPath(currentPhotoPath1);
            qp.setPhotoBackPath(currentPhotoPath2);
            QueuePhotoDAO.insertQueuePhoto(getApplicationContext(), qp);
        }
    }

    private void modalPermissaoCamera(View view) {
        Context context = view.getContext();
        View layout = getLayoutInflater().inflate(R.layout.layout_permission_dialog, ScotMobileUtil.IGNORE);

        final Dialog dialog = new Dialog(context);
        dialog.setContentView(layout);
        dialog.setCanceledOnTouchOutside(false);
        TextView txtDesc = layout.findViewById(R.id.txt_permission_title);
        txtDesc.setText("Permissões");

        TextView txtPermissionDesc = layout.findViewById(R.id.txt_permission_desc);
        txtPermissionDesc.setText("Para tirar fotos autorize o acesso a permissão de uso da câmera. Caso tenha negado as permissões anteriormente acesse configurações > permissões. Autorize: Câmera.");
        Button permissao = layout.findViewById(R.id.btn_permissions_setings);
        permissao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Opens this app's details page in system settings; a failure to start it is
                // recorded and otherwise ignored.
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getApplicationContext().getPackageName()));
                try {
                    startActivity(intent);
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        });

        Button continuar = layout.findViewById(R.id.btn_permissions_ok);
        continuar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The camera opens only when the user taps a take button again after answering
                // this request.
                ActivityCompat.requestPermissions(PhotoActivity.this, new String[]{Manifest.permission.CAMERA}, 100);
            }
        });
        dialog.show();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("currentPhotoPath1", currentPhotoPath1);
        outState.putString("currentPhotoPath2", currentPhotoPath2);
        // The pending path is kept as well, for a capture still running when the activity is
        // destroyed.
        outState.putString("pendingPhotoPath", pendingPhotoPath);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture keeps the slot's previous photo; the file created for it stays on
        // disk.
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK) {
            // The pending path is copied, not cleared; the next take button overwrites it.
            currentPhotoPath1 = pendingPhotoPath;
            showPhoto(currentPhotoPath1, imageViewPicture1, btnSeePicture1);
        }
        if (requestCode == REQUEST_IMAGE_CAPTURE_2 && resultCode == Activity.RESULT_OK) {
            currentPhotoPath2 = pendingPhotoPath;
            showPhoto(currentPhotoPath2, imageViewPicture2, btnSeePicture2);
        }
    }

    /**
     * Shows the captured file scaled to MAX_SIZE on its longest side and turned by its EXIF
     * orientation, and enables its "ver foto" button. The file on disk stays as the camera wrote
     * it.
     */
    private void showPhoto(String path, ImageView imageView, Button btnSee) {
        try {
            if (path == null || path.isEmpty()) {
                return;
            }
            // Decodes the whole image, without sampling, before scaling it down.
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            if (bitmap == null) {
                return;
            }
            int height = bitmap.getHeight();
            int width = bitmap.getWidth();
            int newWidth;
            int newHeight;
            // The longest side becomes MAX_SIZE: 4000x3000 gives 1280x960, 3000x4000 gives
            // 960x1280, and a square falls to the else branch as 1280x1280. Smaller pictures are
            // scaled up the same way.
            if (width > height) {
                newWidth = MAX_SIZE;
                newHeight = (MAX_SIZE * height) / width;
            } else {
                newHeight = MAX_SIZE;
                newWidth = (MAX_SIZE * width) / height;
            }
            Bitmap newBitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);

            Matrix matrix = new Matrix();
            ExifInterface exif = new ExifInterface(path);
            // A missing orientation tag reads as normal and leaves the matrix as identity.
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                matrix.setRotate(180);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                matrix.setRotate(90);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                matrix.setRotate(270);
            }
            // For 90 and 270 degrees the result swaps width and height.
            Bitmap rotatedBitmap = Bitmap.createBitmap(newBitmap, 0, 0, newBitmap.getWidth(), newBitmap.getHeight(), matrix, true);
            // Mostrando imagem na tela
            imageView.setImageBitmap(rotatedBitmap);
            imageView.setVisibility(View.VISIBLE);
            // The button is both enabled and set to full alpha so it looks usable.
            btnSee.setEnabled(true);
            btnSee.setAlpha(1f);
        } catch (Exception e) {
            Log.e("", String.valueOf(e.getMessage()));
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * One-button notice; only OK closes it.
     */
    public void buildSimpleDialog(String title, String text) {
        // Any inflation or dialog failure is logged and recorded, and no notice appears.
        try {
            View layout = getLayoutInflater().inflate(R.layout.layout_alert_dialog, ScotMobileUtil.IGNORE);

            final Dialog dialog = new Dialog(PhotoActivity.this);
            dialog.setContentView(layout);
            TextView txtTitle = layout.findViewById(R.id.txtTitle);
            txtTitle.setText(title);
            dialog.setCanceledOnTouchOutside(false);
            TextView message = layout.findViewById(R.id.txtAlertTitle);
            message.setText(text);
            Button btnAlertOK = layout.findViewById(R.id.btnAlertOK);
            btnAlertOK.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } catch (Exception e) {
            Log.e("", String.valueOf(e.getMessage()));
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}
