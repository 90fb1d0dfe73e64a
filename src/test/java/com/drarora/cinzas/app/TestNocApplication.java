package com.drarora.cinzas.app;

import static org.robolectric.Shadows.shadowOf;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import com.drarora.cinzas.R;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * The Application that Robolectric puts in NocApplication's place in the tests. The game's
 * singletons outlive a test while its SharedPreferences don't, so each test starts them afresh;
 * and every clip is given a length, so that MediaPlayer can play it.
 */
public class TestNocApplication extends NocApplication {

    private static final Map<DataSource, String> CLIPS = new HashMap<>();

    @Override
    public void onCreate() {
        clear( GameState.class );
        clear( MusicPlayer.class );
        clear( DialogPlayer.class );
        ShadowMediaPlayer.setMediaInfoProvider( source -> new ShadowMediaPlayer.MediaInfo( 60000, 0 ) );
        DataSource.setFileDescriptorTransform( ( fd, offset ) -> "fd@" + offset );
        CLIPS.clear();
        for ( Field field : R.raw.class.getFields() ) {
            try {
                int id = field.getInt( null );
                CLIPS.put( DataSource.toDataSource( "android.resource://" + getPackageName() + "/" + id ),
                           field.getName() );
                try ( AssetFileDescriptor afd = getResources().openRawResourceFd( id ) ) {
                    CLIPS.put( DataSource.toDataSource( "fd@" + afd.getStartOffset() ), field.getName() );
                }
            } catch ( Exception e ) {
                throw new AssertionError( e );
            }
        }
        super.onCreate();
    }

    /**
     * The raw resource that the player is playing now, or null when it plays nothing.
     */
    public static String playing( SoundPlayer player ) {
        MediaPlayer mediaPlayer = mediaPlayer( player );
        return player.isPlaying() ? CLIPS.get( shadowOf( mediaPlayer ).getDataSource() ) : null;
    }

    /**
     * The MediaPlayer that the SoundPlayer wraps, or null.
     */
    public static MediaPlayer mediaPlayer( SoundPlayer player ) {
        try {
            Field field = SoundPlayer.class.getDeclaredField( "mPlayer" );
            field.setAccessible( true );
            return (MediaPlayer) field.get( player );
        } catch ( ReflectiveOperationException e ) {
            throw new AssertionError( e );
        }
    }

    private static void clear( Class<?> singleton ) {
        try {
            Field field = singleton.getDeclaredField( "INSTANCE" );
            field.setAccessible( true );
            field.set( null, null );
        } catch ( ReflectiveOperationException e ) {
            throw new AssertionError( e );
        }
    }
}
